/*
 * Binds one tracking-info row: initBinding wires the tracking URL view so a tap passes
 * EVENT_CLICK_TRACKING_URL to onViewClick, and each bind hands the row's TrackingInfo to the
 * binding.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.presentation.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trackinginfo.databinding.ViewholderTrackingInfoItemBinding
import x.RecyclerItem
import x.TrackingInfoData

class TrackingInfoItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderTrackingInfoItemBinding>(itemView) {

    companion object {
        const val EVENT_CLICK_TRACKING_URL = 981374
    }

    override fun initBinding() {
        binding.trackingUrlView.setOnClickListener {
            onViewClick(EVENT_CLICK_TRACKING_URL)
        }
    }

    /**
     * recycler 에 아이템이 들어올 때 view 와 item 을 bind 해주는 메소드
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        (itemForRecycler.obj as TrackingInfoData.TrackingInfo).let {
            // The cast above needs obj to be a TrackingInfoData.TrackingInfo; any other value,
            // null included, throws before bind runs.
            binding.bind(it)
        }
    }

}
