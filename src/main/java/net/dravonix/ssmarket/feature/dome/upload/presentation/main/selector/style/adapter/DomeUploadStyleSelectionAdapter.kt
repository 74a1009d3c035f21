/*
 * Shows style selection items in a list built on the shared recycler adapter base. The init block
 * registers a single view type with its layout and view holder class. setItems wraps each
 * StyleSelectionItem with that type number, hands the result to AppUtils.replaceItems over
 * dataOfItems, and then has every row rebound.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.adapter

import android.content.Context
import app.network.AppUtils
import app.network.DomeUploadResources
import app.network.StyleSelectionItem
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.viewholder.DomeUploadStyleSelectionAdapterViewHolder

class DomeUploadStyleSelectionAdapter(
    context: Context,
    listener: RecyclerListener,
) : MyRecyclerAdapter(
    context = context,
    onRefreshListener = null,
    listener = listener
) {

    companion object {
        /**
         * The same number is used both to register the type and to wrap items, which ties each
         * item to this layout and view holder.
         */
        private const val itemType = 105
    }

    init {
        manager.addType(
            itemType,
            DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_style_item,
            DomeUploadStyleSelectionAdapterViewHolder::class.java
        )
    }

    fun setItems(items: List<StyleSelectionItem>) {
        AppUtils.replaceItems(
            mutableItems = dataOfItems,
            items = items.map {
                TypedValue2(
                    itemType,
                    it
                )
            }
        )

        // Marks every position from 0 up to the new itemCount as changed, without working out any
        // per-item differences.
        notifyItemRangeChanged(0, itemCount)
    }
}
