/*
 * Recycler adapter for the mixture-rate rows. It registers view type 105 with the item layout and
 * view holder, and setDataOfItems replaces the items and picks how to refresh them.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate.adapter

import android.content.Context
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.setItems
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate.viewholder.DomeUploadBottomSheetMixtureRateItemViewHolder
import x.ItemWrapper

class DomeUploadBottomSheetMixtureRateAdapter(context: Context, listener: RecyclerListener) :
    MyRecyclerAdapter(context, null, listener) {

    init {
        manager.addType(
            105,
            R.layout.viewholder_dome_upload_input_mixture_rate_item,
            DomeUploadBottomSheetMixtureRateItemViewHolder::class.java
        )
    }

    fun setDataOfItems(mixtures: List<ItemWrapper>) {
        // Sizes are compared before setItems replaces the contents. Going from 3 to 4 items
        // rebuilds the list with notifyDataSetChanged, while 3 to 3 goes through
        // updateRangeAllItems.
        val changedCount = dataOfItems.size != mixtures.size
        dataOfItems.setItems(mixtures)
        if (changedCount) notifyDataSetChanged()
        else updateRangeAllItems()
    }
}
