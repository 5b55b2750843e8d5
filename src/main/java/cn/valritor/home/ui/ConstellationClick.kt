/*
 * Opens a constellation picker dialog on click and applies the user's choice to the home screen.
 * The shared zodiac holder gives the dialog its current sign. The holder is then overwritten with
 * the pick, so the next click opens on the new sign. A pick also asks the view model for that
 * sign's fortune and refreshes the date text and the sign image.
 */
package cn.valritor.home.ui

import android.view.View
import android.widget.TextView
import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.ui.dialog.DialogConstellation
import coil.Coil
import coil.request.ImageRequest
import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Ref

internal class ConstellationClick(
    private val fragment: HomeFragment,
    private val zodiac: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Back press and outside taps cannot dismiss the popup. zodiac must hold a value by this
        // point, or its non-null assertion throws.
        XPopup.Builder(fragment.context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                fragment.context?.let { it1 ->
                    DialogConstellation(
                        it1,
                        zodiac.element!!,
                        object : DialogConstellation.DialogConstellationListener {
                            override fun click(
                                res: Int,
                                name: String,
                                namePinYin: String,
                                date: String
                            ) {
                                zodiac.element = name
                                // The query takes the pinyin form, while the holder keeps the
                                // display name.
                                fragment.mViewModel.xingZuoYunShi(namePinYin)
                                fragment.requireView().findViewById<TextView>(R.id.tvXingZuoTime).text = date
                                fragment.requireView().findViewById<RoundImageView>(R.id.rivXingZuo).let {
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                    .data(res)
                                    .target(it)
                                    .build()
                                    )
                                }
                            }
                        },
                    )
                }
            ).show()
    }
}
