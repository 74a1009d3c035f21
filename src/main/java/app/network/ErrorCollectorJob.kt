/*
 * Suspending job that collects the ssd view model's response flow, handing each response to an
 * ErrorMessageCollector.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class ErrorCollectorJob(
    private val fragment: SomeOrderListSSDFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.ssdViewModel.responseFlow.collect(ErrorMessageCollector(fragment))
    }
}
