/*
 * Shows a centered popup with a pulsing collect image and a close button that appears after a
 * countdown. onCreate starts the pulse, launches the countdown in mainScope and wires both
 * buttons. Each click reports to the listener, stops the pulse and dismisses. The animation field
 * is set by animScaleIn before any click can read it, and mainScope is cancelled once the view
 * leaves the window.
 */
package cn.valritor.common.ui.dialog

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import cn.valritor.common.R
import cn.valritor.common.utils.FlowCountdownUtils
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch

/**
 * 领取红包Dialog
 */
class DialogCollectRedPack(context: Context, val onDialogCollectRedPackListener: OnDialogCollectRedPackListener) :
    CenterPopupView(context) {

    /**
     * Null until animScaleIn runs at the start of onCreate; both click handlers depend on it being
     * set by then.
     */
    var animation: ScaleAnimation? = null
    /**
     * Holds the countdown coroutine and is cancelled in onDetachedFromWindow, so the countdown
     * does not outlive the popup.
     */
    val mainScope = MainScope()

    override fun getImplLayoutId(): Int = R.layout.dialog_collect_red_pack_layout

    override fun onCreate() {
        animScaleIn(findViewById(R.id.ivCollect))

        findViewById<ImageView>(R.id.ivCollect).setOnClickListener {
            onDialogCollectRedPackListener.let {
                it.onRewardVideoAd()
                // The non-null assertion holds because animScaleIn assigned the field earlier in
                // onCreate.
                animation!!.cancel()
                dismiss()
            }
        }

        // 倒计时结束后显示关闭按钮
        mainScope.launch {
            // Counts down 3 * 1000 in steps of 1000. reduce serves only as the terminal call that
            // collects the flow and drops its values, so onCompletion gets to show the close
            // button; onCompletion also runs if the flow is cancelled.
            FlowCountdownUtils.countdown(3 * 1000, 1000, {}).onStart {
            }.onCompletion {
                findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
            }.reduce{ _, _ ->

            }
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onDialogCollectRedPackListener.let {
                it.onInterstitialAd()
                animation!!.cancel()
                dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 弹窗关闭后停止倒计时
        mainScope.cancel()
    }

    /**
     * 放大
     */
    private fun animScaleIn(ivCollect: ImageView?) {
        // Scales between 80% and 100% of the view's size, pivoting on its centre.
        animation = ScaleAnimation(
            0.8f, 1.0f, 0.8f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation?.duration = 300
        // REVERSE with INFINITE makes the image grow, then shrink, 300 ms each way, until a click
        // cancels it.
        animation?.repeatMode = Animation.REVERSE
        animation?.repeatCount = Animation.INFINITE
        animation?.fillAfter = true
        animation?.interpolator = AccelerateInterpolator()

        ivCollect?.visibility = View.VISIBLE
        ivCollect?.startAnimation(animation)
    }


    /**
     * 事件回调监听
     */
    interface OnDialogCollectRedPackListener {
        fun onRewardVideoAd()
        fun onInterstitialAd()
    }
}
