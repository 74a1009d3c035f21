/*
 * Collects the view model's scroll position flow, handing each position to a ScrollEmitter for the
 * same fragment.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

class ScrollCollector(
    private val fragment: DomeOrderListSoPlusFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.scrollPosition.collect(ScrollEmitter(fragment))
    }
}
