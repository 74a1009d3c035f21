/*
 * Holds the joined plan for the completion screen and turns the screen's button tap into a one-off
 * event that the activity collects.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.Inject
import app.network.PaymentPlanState
import app.network.SavedStateFlow
import app.network.UiEvent

class DomeMbsSubscribeCompleteViewModel
@Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    // Backed by the SavedStateHandle entry under KEY_JOIN_PLAN, with a default PaymentPlanState
    // given as the initial value.
    private val joinPlanFlow: SavedStateFlow<PaymentPlanState> = SavedStateFlow(
        savedStateHandle,
        key = "KEY_JOIN_PLAN",
        initialValue = PaymentPlanState()
    )
    val planState = joinPlanFlow.asStateFlow
    // Passed to the screen as onClick. The activity does not check this event's name and reacts to
    // any emission.
    fun moveToMyMbs() {
        viewModelScope.launch {
            emitEvent(
                UiEvent("EVENT_MOVE_MY_MBS")
            )
        }
    }

    companion object
}
