/*
 * Exposes the view model's onClickSearch as a no-argument function that launches a search
 * coroutine in viewModelScope.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

import app.network.ReservationHomeUiState as UiState2

internal class OnClickSearchAction(target: Any?) : AdaptedFunctionReference(0, target, DomeMembershipReservationHomeViewModel::class.java, "onClickSearch", "onClickSearch()Lkotlinx/coroutines/Job;", 8), Function0<Any?> {
    override fun invoke() {
        // Runs the body of onClickSearch(): launches the search in the view model scope
        val viewModel: DomeMembershipReservationHomeViewModel = receiver as DomeMembershipReservationHomeViewModel
        // The state is read once, when the click is handled, and that value goes to
        // SearchClickAction together with the view model.
        val uiState: UiState2 = viewModel.state.value
        // The Job is not kept; viewModelScope cancels it if the view model is cleared.
        viewModel.viewModelScope.launch(block = SearchClickAction(viewModel, uiState))
    }
}
