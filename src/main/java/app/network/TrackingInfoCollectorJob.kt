/*
 * Suspending job that collects the ssd view model's tracking flow and opens a tracking sheet for
 * each emitted list.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class TrackingInfoCollectorJob(
    private val fragment: SomeOrderListSSDFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.ssdViewModel.trackingFlow.collect(TrackingInfoSheetCollector(fragment))
    }
}
