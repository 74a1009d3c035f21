/*
 * Starts three concurrent collectors in the given scope for the order list fragment: the
 * DomeOrderListPage1FragmentHClosure3x2 block, a reload when the zero count reaches 0, and an
 * order-count display.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.CoroutineScopeAlias
import x.ResourceIds
import x.launch

internal class OrderCollectLaunchLambda(
    private val fragment: DomeOrderListPage1Fragment
) : suspend (CoroutineScopeAlias) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeAlias) {
        scope.launch(block = DomeOrderListPage1FragmentHClosure3x2(fragment))

        scope.launch {
            // A reload happens only when shouldReloadOnZero is set and the emitted count is
            // exactly 0.
            fragment.countViewModel.zeroCountFlow.collect { count ->
                if (fragment.shouldReloadOnZero && count == 0) {
                    fragment.reloadList()
                }
            }
        }

        scope.launch {
            // Each count updates both views; for example, a count of 1200 puts the loc_text_2530
            // string, a space and 1200 in the first view.
            fragment.viewModel.orderCountState.orderCount().collect { count ->
                fragment.binding.orderCountView.text =
                    "${getString(ResourceIds.string.loc_text_2530)} $count"
                fragment.binding.commaCountView.text = getCommaNumber(count)
            }
        }
    }
}
