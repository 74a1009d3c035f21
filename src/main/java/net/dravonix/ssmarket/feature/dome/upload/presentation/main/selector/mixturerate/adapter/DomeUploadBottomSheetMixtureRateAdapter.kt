/*
 * RecyclerView adapter for the bottom-sheet mixture-rate list: it registers one view type and
 * replaces its whole data list on each update.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.adapter

import android.content.Context
import app.network.DomeUploadResources
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.viewholder.DomeUploadBottomSheetMixtureRateItemViewHolder

class DomeUploadBottomSheetMixtureRateAdapter(
    context: Context,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, null, listener) {
    init {
        // View type 105 maps to the mixture-rate item layout and its view holder.
        manager.addType(
            105,
            DomeUploadResources.Layout.viewholder_dome_upload_input_mixture_rate_item,
            DomeUploadBottomSheetMixtureRateItemViewHolder::class.java
        )
    }

    fun setDataOfItems(items: List<TypedValue2>) {
        // Checked before the list is replaced; e.g. 3 rows becoming 4 forces a full refresh, while
        // 3 staying 3 goes through updateRangeAllItems.
        val sizeChanged = dataOfItems.size != items.size

        dataOfItems.clear()
        dataOfItems.addAll(items)

        if (sizeChanged) {
            notifyDataSetChanged()
        } else {
            updateRangeAllItems()
        }
    }
}
