/*
 * Backs a folder-picker list in which every row is a folder bound by
 * SomeMyGoodsFolderSelectItemViewHolder under view type 105. The type is registered at
 * construction, before any data arrives, so each wrapper added later can be matched to its layout
 * and holder. Rows come either in bulk from a FolderHeader or one at a time.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.viewholder.SomeMyGoodsFolderSelectItemViewHolder

import x.FolderHeader
import x.ItemWrapper
import net.dravonix.ssmarket.R
class SomeMyGoodsFolderSelectAdapter(
    context : Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener : RecyclerListener
) : MyRecyclerAdapter (
    context, onRefreshListener, listener
) {

    init {
        // 105 is the view type used for every folder row
        manager.addType(105, R.layout.some_add_my_goods_item, SomeMyGoodsFolderSelectItemViewHolder::class.java)
    }

    fun setDataOfItems(header : FolderHeader) {
        // Appends rather than replaces, so calling this twice leaves the first header's folders in
        // place and adds the second's after them.
        dataOfItems.addAll(header.items.map { ItemWrapper(105, it) })
        notifyDataSetChanged()
    }

    fun addItem(item : FolderHeader.FolderItem) {
        dataOfItems.add(ItemWrapper(105, item))
        // Notifies only the appended slot, which assumes that itemCount counts the new wrapper
        // last.
        notifyItemInserted(itemCount - 1)
    }
}
