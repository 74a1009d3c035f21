/*
 * Feeds a horizontal strip of BadgeTag thumbnails to GoodsDetailThumbnailImageViewHolder under the
 * one view type registered in init. setDataOfItems replaces the whole list and redraws it.
 * selectItem moves a single highlight by flipping isSelected on the BadgeTag objects and
 * refreshing the old and new rows. selectedItemPosition remembers which row to clear next time.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.thumbnail.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.feature.common.imageslide.presentation.thumbnail.viewholder.GoodsDetailThumbnailImageViewHolder

import app.network.BadgeTag
import app.network.ResourceIds12
import app.network.TypedValue2
import app.network.AppUtils

class GoodsDetailThumbnailImageRecyclerAdapter(
    context: Context,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, null, listener) {

    companion object {
        private const val VIEW_TYPE_COLOR_IMAGE = 1
    }

    /**
     * -1 means nothing has been selected yet. setDataOfItems does not reset this value.
     */
    private var selectedItemPosition = -1

    init {
        with(manager) {
            addType(VIEW_TYPE_COLOR_IMAGE, ResourceIds12.LayoutIds.viewholder_common_good_color_image_list_item, GoodsDetailThumbnailImageViewHolder::class.java)
        }
    }

    fun setDataOfItems(items: List<BadgeTag>) {
        dataOfItems.clear()
        items.forEach { item ->
            dataOfItems.add(TypedValue2(VIEW_TYPE_COLOR_IMAGE, item))
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the old row before marking the new one. For example, with five items and row 2
     * selected, selectItem(4) unmarks 2, marks 4 and notifies both rows.
     */
    fun selectItem(position: Int) {
        // deselect 는 한 번에
        if (selectedItemPosition != -1 && selectedItemPosition < dataOfItems.size) {
            (dataOfItems[selectedItemPosition].obj as? BadgeTag)?.isSelected = false
            notifyItemChanged(selectedItemPosition)
        }

        // A position past the end stops here. The old row is already cleared, and
        // selectedItemPosition keeps its previous value.
        if (position > (dataOfItems.size - 1)) return

        (dataOfItems[position].obj as? BadgeTag)?.isSelected = true

        selectedItemPosition = position
        notifyItemChanged(selectedItemPosition)
    }

    /**
     * Puts an 8 dp gap, converted to pixels, between horizontally laid-out thumbnails.
     */
    fun getItemDecoration(): LinearItemDecoration {
        return LinearItemDecoration.Builder()
            .setOrientation(RecyclerView.HORIZONTAL)
            .setItemSpacing(AppUtils.dpToPx(8))
            .build()
    }

}
