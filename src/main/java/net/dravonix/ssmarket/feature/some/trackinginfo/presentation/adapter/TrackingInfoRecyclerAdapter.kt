/*
 * Shows a DeliveryTrackingList through MyRecyclerAdapter. The init block registers one view type
 * with its layout and TrackingInfoItemViewHolder, and setDataOfItems wraps each item in a
 * TypedValue2 tagged with that type, so every row binds through that view holder.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.presentation.adapter

import android.content.Context
import app.network.DeliveryTrackingList
import app.network.TrackingInfoResources
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.viewholder.TrackingInfoItemViewHolder

class TrackingInfoRecyclerAdapter(
    context: Context, listener: RecyclerListener) : MyRecyclerAdapter(context, null, listener) {

    init {
        manager.addType(VIEW_TYPE_TRACKING_INFO, TrackingInfoResources.TrackingInfoLayouts.viewholder_tracking_info_item, TrackingInfoItemViewHolder::class.java)
    }

    /**
     * Appends and does not replace, so passing the same list twice shows each item twice.
     * notifyDataSetChanged then redraws every row.
     */
    fun setDataOfItems(result: DeliveryTrackingList) {
        dataOfItems.addAll(result.items.map { TypedValue2(VIEW_TYPE_TRACKING_INFO, it) })
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Must equal the type given to addType in init, or the wrapped items would have no
         * registered layout.
         */
        const val VIEW_TYPE_TRACKING_INFO = 239847
    }
}
