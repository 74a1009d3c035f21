/*
 * Shows a new tracking info bottom sheet for every emitted delivery tracking list, under a fixed
 * tag in the fragment's child fragment manager.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingInfoSheetCollector(
    private val fragment: SomeOrderListSSDFragment,
) : FlowCollector<DeliveryTrackingList> {
    override suspend fun emit(value: DeliveryTrackingList) {
        TrackingInfoBottomSheetFragment.newInstance(value).show(fragment.childFragmentManager, "TrackingInfoBottomSheetDialog")
    }

}
