package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collects both list flows of the view model, each in its own child coroutine.
internal class DomeOrderListSSDFragmentFClosure5(private val fragment: DomeOrderListSSDFragment) :
    suspend CoroutineScope.() -> Unit {
    /**
     * Each collector runs in its own child coroutine because collect suspends until its flow
     * completes, so a single coroutine would never reach the second collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.countFlow.collect(DomeOrderListSSDFragmentFClosure5x1x1(fragment))
        }
        scope.launch {
            // Loading the next page needs both conditions, so a position reported while auto load
            // is off never triggers a load.
            fragment.viewModel.positionFlow.collect { position ->
                if (fragment.canAutoLoad() && fragment.shouldLoadAt(position)) {
                    fragment.loadNextPage()
                }
            }
        }
    }
}
