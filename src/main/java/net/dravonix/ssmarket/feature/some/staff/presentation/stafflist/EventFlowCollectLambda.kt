/*
 * Suspending block that collects the activity view model's eventFlow through an EventCollector,
 * staying suspended until collection ends or is cancelled.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import kotlinx.coroutines.CoroutineScope

internal class EventFlowCollectLambda(
    private val activity: SomeStaffListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel
            .eventFlow
            .collect(EventCollector(activity))
    }
}
