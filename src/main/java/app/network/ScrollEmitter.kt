/*
 * Applies each emitted position to the view model's scroll state through scrollTo.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

class ScrollEmitter(
    private val fragment: DomeOrderListSoPlusFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewModel.scrollState.scrollTo(value)
    }
}
