/*
 * Suspending block that collects the view model's event flow into an EventCollector, staying
 * suspended while collection runs.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import kotlinx.coroutines.CoroutineScope

internal class EventFlowCollectorLambda(
    private val activity: SomeSinsangCashManageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(EventCollector(activity))
    }
}
