/*
 * Glide target that posts the loaded bitmap to a BitmapPostRunnable on the image view. On failure
 * it calls an optional callback with the view and does not call the base class.
 */
package app.network

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class FallbackImageTarget(val imageView: ImageView, private val onLoadFailedCallback: ((ImageView) -> Unit)?)
    : ImageViewTarget<Bitmap>(imageView) {
    override fun setResource(resource: Bitmap?) {
        imageView.post(BitmapPostRunnable(this, resource))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // With no callback, a failed load changes nothing on the view.
        if (onLoadFailedCallback != null) {
            onLoadFailedCallback.invoke(imageView)
        }
    }
}
