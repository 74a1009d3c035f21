/*
 * Renders one DeliveryTrackingList.TrackingInfo through its generated view binding. Taps on the
 * tracking number go to onViewClick with EVENT_CLICK_TRACKING_URL, which is the id
 * TrackingInfoViewModel.onViewClick matches to publish that item's URL.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.presentation.viewholder

import android.view.View
import app.network.DeliveryTrackingList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trackinginfo.databinding.ViewholderTrackingInfoItemBinding

class TrackingInfoItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderTrackingInfoItemBinding>(itemView) {

    override fun initBinding() {
        binding.trackingNumberText.setOnClickListener {
            onViewClick(EVENT_CLICK_TRACKING_URL)
        }
    }

    /**
     * Casts obj to TrackingInfo, so a TypedValue2 carrying any other type throws
     * ClassCastException. The items and position parameters are unused.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.setView(itemForRecycler.obj as DeliveryTrackingList.TrackingInfo)
    }

    companion object {
        /**
         * TrackingInfoViewModel compares the event id against this constant.
         */
        const val EVENT_CLICK_TRACKING_URL = 981374
    }
}
