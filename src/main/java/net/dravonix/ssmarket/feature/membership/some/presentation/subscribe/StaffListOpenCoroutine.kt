/*
 * This suspending callable emits the staff-list-opening keyed request through the view model and
 * then refreshes the UI state, so the event goes out before the refresh.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class StaffListOpenCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(KeyedRequest("EVENT_OPEN_STAFF_LIST"))
        viewModel.refreshUiState()
    }
}
