/*
 * Routes clicks from the thumbnail strip to the owning image-slide view holder. A click from a
 * GoodsDetailThumbnailImageViewHolder first selects that image, then forwards code 4 with the same
 * position.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation

import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.imageslide.presentation.thumbnail.viewholder.GoodsDetailThumbnailImageViewHolder
import app.network.TypedValue2

class ThumbnailSelectListener(private val viewHolder: GoodsDetailImageSlideViewHolder) :
    RecyclerListener {
    override fun onViewClick(
        klass: Class<out ViewHolderGeneralAbstract<*>?>,
        viewType: Int,
        position: Int,
        item: TypedValue2,
        clickButSection: Int,
        payload: Any?,
    ) {
        // Only the thumbnail view holder class is matched, so clicks reported from any other class
        // do nothing.
        when (klass) {
            GoodsDetailThumbnailImageViewHolder::class.java -> {
                viewHolder.selectImage(position)
                viewHolder.onViewClick(4, position)
            }
        }
    }

    override fun fetch() {
    }
}
