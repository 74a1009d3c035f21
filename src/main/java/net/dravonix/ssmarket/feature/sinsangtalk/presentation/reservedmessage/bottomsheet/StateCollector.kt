/*
 * Handles each loading state of a reserved message detail for the edit bottom sheet's view model.
 * Loading turns on the busy flag and refresh indicator. Success or error turns them off and
 * publishes the result to detail.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.bottomsheet

import x.EditState
import x.ReservedMessageDetail

class StateCollector(private val model: ChatReservedMessageEditBottomSheetViewModel) :
        suspend (EditState<ReservedMessageDetail>) -> Unit {
    override suspend fun invoke(value: EditState<ReservedMessageDetail>) {
        // Follows the same steps as the handler in edit, but publishes to detail instead of
        // editResult.
        when (value) {
            is EditState.EditLoadingState -> {
                model.isLoading = true
                model.setRefreshing(true)
            }
            is EditState.EditSuccessState -> {
                model.isLoading = false
                model.setRefreshing(false)
                model.detail.value = value.result
            }
            is EditState.EditErrorState -> {
                model.isLoading = false
                model.setRefreshing(false)
                model.detail.value = value.result
            }
        }
    }
}
