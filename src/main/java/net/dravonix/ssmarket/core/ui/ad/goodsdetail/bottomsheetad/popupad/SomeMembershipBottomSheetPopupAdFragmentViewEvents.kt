/*
 * Routes the fragment's view-model eventFlow into the event collector, suspending until the flow
 * completes or the calling coroutine is cancelled.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectViewEvents(fragment: SomeMembershipBottomSheetPopupAdFragment) {
    fragment.viewModel.eventFlow.collect(SomeMembershipBottomSheetPopupAdFragmentViewEventCollector(fragment))
}
