/*
 * Suspending job that collects the view model's item events, skipping null values and handing each
 * remaining order to a ConnectionStateCollector.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class ViewModelCollectorJob(
    private val fragment: SomeOrderListSSDFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.itemEvents.filterNotNull().collect(ConnectionStateCollector(fragment))
    }
}
