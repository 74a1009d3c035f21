package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AgreeState
import app.network.BestGoodsRepository
import app.network.ResultWrapper

class DomeOrderListSoPlusAgreeBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val bestGoodsRepository: BestGoodsRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Internal so the action classes in this module can set LOADING, CHECKED or COMPLETE directly,
     * bypassing toggleAgree.
     */
    internal val mutableState = MutableStateFlow(AgreeState.NONE)
    val state: StateFlow<AgreeState> = mutableState.asStateFlow()

    /**
     * Any state other than NONE (CHECKED, LOADING or COMPLETE) toggles back to NONE, so a toggle
     * during loading or after completion clears the agreement.
     */
    fun toggleAgree() {
        // NONE 이면 CHECKED, 그 외에는 NONE 으로 변경
        val nextState = when (state.value) {
            AgreeState.NONE -> AgreeState.CHECKED
            else            -> AgreeState.NONE
        }
        mutableState.update { nextState }
    }

    /**
     * Sends the agreement (order.com auto registration) once the row is CHECKED: LOADING while it
     * runs, COMPLETE on success, back to CHECKED on failure so it can be sent again.
     */
    fun onTransact() {
        if (state.value != AgreeState.CHECKED || isRefreshing()) return
        viewModelScope.launch {
            bestGoodsRepository.autoRegistration().collect { result ->
                when (result) {
                    is ResultWrapper.Loading -> LoadingStartAction(this@DomeOrderListSoPlusAgreeBottomSheetViewModel)()
                    is ResultWrapper.Success -> CompleteAction(this@DomeOrderListSoPlusAgreeBottomSheetViewModel)(result.data)
                    is ResultWrapper.Failure -> AgreeCheckedAction(this@DomeOrderListSoPlusAgreeBottomSheetViewModel)(result.data)
                }
            }
        }
    }
}
