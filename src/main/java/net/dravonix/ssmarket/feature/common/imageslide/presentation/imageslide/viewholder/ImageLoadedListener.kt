/*
 * A Glide listener that calls the holder's onImageLoaded only when the slide counts as the first
 * image; failures report nothing.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import app.network.ClickedItem
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadedListener(
    private val position: Int,
    private val imgList: ArrayList<ClickedItem>,
    private val holder: GoodsDetailImageSlideImageItemViewHolder,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Position 1 always counts. Position 0 counts only in a one-item list, so in a three-item
        // list only position 1 fires.
        val isFirstImage = position == 1 || (position == 0 && imgList.size == 1)
        if (isFirstImage) {
            holder.onImageLoaded()
        }
        // Returning false lets Glide still put the drawable into the target.
        return false
    }
}
