/*
 * Shows a bottom-sheet list of TypedValue2 rows in one of two row layouts, chosen once at
 * construction by useThickItem. setDataOfItems swaps in a whole new list and then asks the base
 * adapter to refresh every row.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.base

import android.content.Context
import app.network.DomeUploadResources
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

class DomeUploadBottomSheetAdapter(
    context: Context,
    listener: RecyclerListener,
    useThickItem: Boolean
) : MyRecyclerAdapter(context, null, listener) {
    init {
        // The choice is fixed for the adapter's lifetime. Both branches register the same type key
        // 105, so showing the other layout needs a new adapter.
        if (useThickItem) {
            manager.addType(
                105,
                DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thick_item,
                DomeUploadBottomSheetThickItemViewHolder::class.java
            )
        } else {
            manager.addType(
                105,
                DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thin_item,
                DomeUploadBottomSheetThinItemViewHolder::class.java
            )
        }
    }

    fun setDataOfItems(items: List<TypedValue2>) {
        // The list is cleared before adding, so an empty list empties the sheet and duplicates
        // stay as given.
        dataOfItems.run { clear(); addAll(items) }
        updateRangeAllItems()
    }
}
