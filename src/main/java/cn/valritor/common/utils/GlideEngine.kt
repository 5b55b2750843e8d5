/*
 * Implements PictureSelector's ImageEngine by passing each URL to Coil's ImageView.load extension.
 * The plain, folder, grid and GIF loads are the same call. The callback variant shows the picker's
 * loading state and hides it when the load ends. The four-argument form delegates to the callback
 * variant with no callback.
 */
package cn.valritor.common.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Image loading for PictureSelector, done with Coil (the name is kept for its callers).
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    /**
     * A long image (the picker has made longImageView visible) is decoded by longImageView itself.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // A visible longImageView receives the URI and the ImageView is left alone. No loading
        // callbacks fire on this path.
        if (longImageView != null && longImageView.visibility == View.VISIBLE) {
            longImageView.setImage(ImageSource.uri(url))
            return
        }
        // Loading is shown before the request and hidden by both the error and success listeners,
        // so a failed load doesn't leave the indicator up. A null callback skips both.
        callback?.onShowLoading()
        imageView.load(url) {
            listener(
                onError = { _, _ -> callback?.onHideLoading() },
                onSuccess = { _, _ -> callback?.onHideLoading() }
            )
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
        loadImage(context, url, imageView, longImageView, null)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    companion object {
        /**
         * The private constructor and this lazy holder give one shared engine, built on the first
         * createGlideEngine call.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine {
            return instance
        }
    }
}
