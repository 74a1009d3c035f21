/*
 * Builds a recycler adapter that registers one view type, bound by
 * DomeUploadSelectedSizeListItemViewHolder, and shows a list of ColorItem as rows of that type.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.adapter

import android.content.Context
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.viewholder.DomeUploadSelectedSizeListItemViewHolder
import app.network.ColorItem
import app.network.DomeUploadResources
import app.network.TypedValue2 as TypedValue

class DomeUploadSelectedSizeListAdapter(
    context: Context,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, null, listener) {
    companion object {
        const val TYPE_SELECTED_SIZE_LIST_ITEM = 904
    }
    init {
        manager.addType(TYPE_SELECTED_SIZE_LIST_ITEM,
            DomeUploadResources.Layout.viewholder_dome_upload_selected_size_list_item,
            DomeUploadSelectedSizeListItemViewHolder::class.java)
    }

    fun setItems(items: List<ColorItem>) {
        // Each ColorItem is wrapped with the one registered type code, so every row is bound by
        // the same view holder.
        val sizeItems = items.map { TypedValue(TYPE_SELECTED_SIZE_LIST_ITEM, it) }
        // Clearing first makes each call replace the list rather than append to it, so an empty
        // input empties the view, and notifyDataSetChanged rebinds every row.
        dataOfItems.clear()
        dataOfItems.addAll(sizeItems)
        notifyDataSetChanged()
    }
}
