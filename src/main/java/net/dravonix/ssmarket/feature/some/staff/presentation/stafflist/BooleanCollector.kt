/*
 * Reacts to nullable Boolean results by calling the activity's onUnsubscribeResult.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCollector(
    private val activity: SomeStaffListActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(
        `value`: Boolean?,
    ) {
        // A null value is dropped, while true and false both lead to the same call.
        value?.let {
            activity
                .`onUnsubscribeResult`()
        }
    }
}
