/*
 * Binds the sort-option sheet rows to a RecyclerView. The constructor registers each row code with
 * a layout and a view holder class, and setDataOfItems swaps in the list the ViewModel publishes.
 * The RecyclerListener is passed to the base adapter.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.adapter

import android.content.Context

import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.common.gallerypick.common.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.CommonSortBottomSheetItemViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.SortOptionBottomButtonsViewHolder

class SortBottomSheetRecyclerAdapter(context: Context, listener: RecyclerListener) :
    MyRecyclerAdapter(context, null, listener) {

    init {
        // Codes 106 (title) and 101 (divider) use ViewHolderVoid. Codes 105 and 100 use the
        // holders whose classes the ViewModel's onViewClick compares against.
        manager.addType(
            106,
            R.layout.viewholder_sort_option_bottom_sheet_top_title,
            ViewHolderVoid::class.java
        )
        manager.addType(
            105,
            R.layout.viewholder_sort_option_bottom_sheet_item,
            CommonSortBottomSheetItemViewHolder::class.java
        )
        manager.addType(
            101,
            R.layout.viewholder_sort_option_bottom_sheet_divider,
            ViewHolderVoid::class.java
        )
        manager.addType(
            100,
            R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons,
            SortOptionBottomButtonsViewHolder::class.java
        )
    }

    /**
     * Replaces the held rows in place, then notifies a change over positions 0 to items.size - 1
     * of the new list.
     */
    fun setDataOfItems(items: List<TypedValue2>) {
        dataOfItems.clear()
        dataOfItems.addAll(items)
        notifyItemRangeChanged(0, items.size)
    }

}
