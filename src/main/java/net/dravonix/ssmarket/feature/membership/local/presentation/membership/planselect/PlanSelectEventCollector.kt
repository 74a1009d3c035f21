/*
 * Maps each state of a ResultWrapper onto the plan select view model: loading turns refreshing on,
 * any outcome turns it off, and only success also emits the change-alert event.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect

import app.network.ResultWrapper
import app.network.UiEvent

internal class PlanSelectEventCollector(
    private val model: DomeMbsPlanSelectViewModel
) : suspend (ResultWrapper<Any>) -> Unit {
    override suspend operator fun invoke(result: ResultWrapper<Any>) {

        when (result) {
            ResultWrapper.Loading -> {
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                model.setRefreshing(false)
                // The success value is not read; the event carries only its name string.
                model.emitEvent(
                    UiEvent(
                        "DomeMbsPlanSelectViewModel.EVENT_MBS_CHANGE_ALERT"
                    )
                )
            }
            is ResultWrapper.Failure -> {
                model.setRefreshing(false)
            }
        }
    }
}
