/*
 * Passes item clicks from the video ad adapter to the holder's onViewClick, with 0 and the clicked
 * item paired with its view.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.view.View
import x.GoodsItem
import crypto.VideoAdAdapter
import kotlin.Pair

internal class ViewClickListener(
    private val holder: SomeHomePageDetailsVideoAdViewHolder
) : VideoAdAdapter.ItemClickListener {

    override fun onItemClick(data: GoodsItem, view: View) {
        holder.onViewClick(0, data = Pair(data, view))
    }
}
