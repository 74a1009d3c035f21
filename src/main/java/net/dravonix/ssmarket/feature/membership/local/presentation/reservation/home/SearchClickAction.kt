package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import app.network.AnalyticsLogger2
import app.network.KeyedRequest
import app.network.ReservationHomeUiState
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler for the reservation home search action; logs the analytics event first, then asks
 * the view model to navigate to search.
 */
internal class SearchClickAction(
    private val model: DomeMembershipReservationHomeViewModel,
    private val uiState: ReservationHomeUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsLogger2.logEvent("click_ws_mbs_search_reservedgoods")
        model.emitEvent(
            KeyedRequest(key = "MOVE_EVENT_GO_SEARCH")
        )
    }
}
