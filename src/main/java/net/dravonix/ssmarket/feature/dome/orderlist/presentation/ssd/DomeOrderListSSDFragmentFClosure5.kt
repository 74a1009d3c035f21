package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the host's current tab: when the SS delivery tab (1001) becomes current and the page
 * holds no rows yet, the first page is fetched. (The piece this stands for collected two flows of
 * another version of the view model; this one is written for the built host view model.)
 */
internal class DomeOrderListSSDFragmentFClosure5(private val fragment: DomeOrderListSSDFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.orderListViewModel.currentTabId.collect { tabId ->
                if (tabId == ID_TAB_SSDELIVERY_LIST && fragment.view != null) {
                    fragment.fetchIfEmpty()
                }
            }
        }
    }

    private companion object {
        const val ID_TAB_SSDELIVERY_LIST = 1001L
    }
}
