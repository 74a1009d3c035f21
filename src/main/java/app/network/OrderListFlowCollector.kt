/*
 * Handles emitted tab indexes: it fetches the order list view model through the fragment's
 * dispatcher and calls onTabSelected when the chosen tab's id equals 1002.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

class OrderListFlowCollector(
    private val fragment: DomeOrderListSoPlusFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The fragment is the only dispatch argument, and the three codes are fetched first so
        // they can be passed in the order the call expects.
        val args = arrayOf<Any>(fragment)
        val firstCode = LogTags.code()
        val secondCode = LogTags.code()
        val thirdCode = LogTags.code()
        // The order list view model is resolved through the fragment's indirect dispatcher.
        val vm = DomeOrderListSoPlusFragment.dispatch(
            -1905048962, LogTags.code(), 1905048964, thirdCode, args, secondCode, firstCode,
        ) as DomeOrderListViewModel
        // The value indexes tabs directly, so an out-of-range index throws; the pair's first
        // element is widened to Long before comparing.
        if ((vm.tabs[value].first as Number).toLong() == 1002L) {
            fragment.onTabSelected()
        }
    }
}
