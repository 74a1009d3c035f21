/*
 * Suspending job that collects the view model's order events, passing each to an
 * OrderEventCollector bound to the same fragment.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class OrderEventCollectorJob(
    private val fragment: SomeOrderListSSDFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.orderEvents.collect(OrderEventCollector(fragment))
    }
}
