/*
 * Tells the holder that a slide image finished loading, but only for position 1, or for position 0
 * when the list holds a single item.
 */
package net.dravonix.ssmarket.feature.common.imageslide.imageslide.viewholder

import android.graphics.drawable.Drawable
import java.util.ArrayList
import x.ImageLoadListener
import x.RecyclerItem

class ImageLoadedListener internal constructor(
    private val position: Int,
    private val items: ArrayList<RecyclerItem>,
    private val holder: GoodsDetailImageSlideImageViewHolder
) : ImageLoadListener {

    override fun onLoaded(resource: Any?): Boolean {
        resource as Drawable

        if (position == 1 || (position == 0 && items.size == 1)) {
            holder.onImageLoaded()
        }
        return false
    }
}
