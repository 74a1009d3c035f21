/*
 * Wraps each BreadcrumbItem in a RecyclerItem of a single view type and keeps at most one of them
 * flagged as selected for a horizontal thumbnail strip. setDataOfItems replaces the whole list and
 * redraws every row. selectItem then moves the selected flag from the old payload to the new one
 * and redraws only those two rows. selectedItemPosition is the only state carried between these
 * calls, and getItemDecoration supplies the 8 dp horizontal spacing for the list that shows this
 * adapter.
 */
package net.dravonix.ssmarket.feature.common.imageslide.thumbnail.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.util.LinearItemDecoration
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.common.imageslide.thumbnail.viewholder.GoodsDetailThumbnailImageViewHolder
import x.BreadcrumbItem
import net.dravonix.ssmarket.R
import x.RecyclerItem

/**
 * 공용 - 상품 상세 - 이미지 슬라이드 - 하단 작은 이미지 RecyclerView 관련 Adapter class
 */
class GoodsDetailThumbnailImageRecyclerAdapter(
    context: Context, listener: RecyclerListener
) : MyRecyclerAdapter(context, dataOfItems = arrayListOf(), listener = listener) {
    /**
     * -1 means nothing has been selected yet, and selectItem checks for it so that it skips
     * clearing a previous item.
     */
    private var selectedItemPosition = -1

    init {
        manager.addType(
            VIEW_TYPE_COLOR_IMAGE, R.layout.viewholder_common_good_color_image_list_item, GoodsDetailThumbnailImageViewHolder::class.java
        )
    }

    /**
     * Rebuilds the list in input order, so adapter position n holds the nth BreadcrumbItem given.
     */
    fun setDataOfItems(dataOfItems: List<BreadcrumbItem>) {
        this.dataOfItems.clear()

        for (item in dataOfItems) {
            val goodColorImageItem = RecyclerItem(VIEW_TYPE_COLOR_IMAGE, item)
            this.dataOfItems.add(goodColorImageItem)
        }

        this.notifyDataSetChanged()
    }

    /**
     * The position must be a valid index into the current list. For example, selecting 3 after 1
     * sets item 1 to false and item 3 to true, then notifies positions 1 and 3.
     */
    fun selectItem(position: Int) {
        if (selectedItemPosition != -1) {
            // The as? cast leaves a payload that is not a BreadcrumbItem unchanged, but its row is
            // still refreshed.
            val prevItem = (this.dataOfItems[selectedItemPosition].payload as? BreadcrumbItem)
            prevItem?.selected = false
            this.notifyItemChanged(selectedItemPosition)
        }

        val currItem = (this.dataOfItems[position].payload as? BreadcrumbItem)
        currItem?.selected = true

        selectedItemPosition = position
        this.notifyItemChanged(position)
    }

    fun getItemDecoration(): LinearItemDecoration {
        // 8.getDpToPx() turns the 8 dp gap into pixels when the decoration is built.
        return LinearItemDecoration.Builder().setOrientation(LinearLayoutManager.HORIZONTAL).setItemSpacing(8.getDpToPx()).build()
    }

    companion object {
        private const val VIEW_TYPE_COLOR_IMAGE: Int = 1
    }
}
