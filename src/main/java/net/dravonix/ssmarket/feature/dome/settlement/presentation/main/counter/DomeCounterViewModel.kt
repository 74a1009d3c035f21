/*
 * Loads one month's settlement list for the counter screen and keeps it in a single CounterState
 * flow. loadSettlement turns the selected entry of months into a first-of-month date string,
 * collects the repository flow in viewModelScope and maps Loading, Success and Failure onto status
 * and items. The isRefreshing flag is set on Loading and cleared on Success or Failure, and it
 * blocks a second fetch while one is running. Month navigation writes the new index to both the
 * state and the saved state handle before reloading, and a row tap hands the current state to
 * GoSettlementDetailEmitter.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BusinessInfoRepository
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.Status2 as Status
import app.network.ToastUtil
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.common.getString

@HiltViewModel
class DomeCounterViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val businessInfoRepository: BusinessInfoRepository
) : BaseViewModel(stateHandle) {

    /**
     * Reads the same saved-state key that moveToPrevious and moveToNext write, so the chosen month
     * survives recreation; -1 is used when nothing was saved.
     */
    internal val mutableState =
        MutableStateFlow(
            CounterState(
                selectedMonthIndex = stateHandle.get<Int>("selectedMonthIndex") ?: -1,
            )
        )
    val state = mutableState.asStateFlow()

    fun loadSettlement() {
        val currentState = state.value
        // While a fetch is in flight, a toast is shown and no request starts; an index already
        // moved by moveToPrevious or moveToNext stays moved.
        if (isRefreshing) {
            ToastUtil.show(
                ResourceIds.StringIds.loc_text_816.getString(),
            )
            return
        }
        // Precondition: selectedMonthIndex must be a valid index into months; the formatted date
        // always names the first day of that month.
        val selectedMonthStr =
            currentState.months[currentState.selectedMonthIndex].toStringDateFormat("yyyy-MM-01")
        businessInfoRepository
            .fetchSettlement(selectedMonthStr)
            .onEach { result ->

                when (result) {
                    is ResultWrapper.Loading -> {
                        // Set only once the flow emits Loading, so the guard above applies from
                        // the first emission, not from the call itself.
                        isRefreshing = true
                        mutableState.update {
                            it.copy(
                                status = Status.Loading
                            )
                        }
                    }

                    is ResultWrapper.Success -> {
                        // Success replaces the whole item list and the base date, keeping items in
                        // the order the response lists them.
                        mutableState.update {
                            it.copy(
                                status = Status.Ready,
                                items = result.data.items.map { item ->
                                    CounterItem(
                                        id = item.id,
                                        amount = item.amount,
                                        fee = item.fee,
                                        netAmount = item.netAmount,
                                        settlementDate = item.settlementDate,
                                        dueDate = item.dueDate,
                                        isSettled = item.isSettled,
                                    )
                                },
                                baseDate = result.data.info.baseDate,//정산 기준일
                            )
                        }
                        isRefreshing = false
                    }

                    is ResultWrapper.Failure -> {
                        // error code 900 is reported as fail type 1, everything else as type 2
                        val type =
                            if (result.error.meta.code == 900L) 1 else 2
                        // Clearing items on failure keeps the previous month's rows from showing
                        // under an error status.
                        mutableState.update {
                            it.copy(
                                status = Status.Failure(
                                    errorCode = type,
                                    message = result.error.meta.message,
                                ),
                                items = emptyList(),
                            )
                        }
                        // Cleared on both Success and Failure so the next loadSettlement call can
                        // start.
                        isRefreshing = false
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun moveToPrevious() {
        val currentState = state.value
        // The new index comes from the snapshot taken before update; for example, index 3 becomes
        // 2 in both the saved state and the flow.
        mutableState.update {
            savedStateHandle["selectedMonthIndex"] = currentState.selectedMonthIndex - 1
            it.copy(selectedMonthIndex = currentState.selectedMonthIndex - 1)
        }
        // Runs after the update, so the fetch formats the newly selected month.
        loadSettlement()
    }

    fun moveToNext() {
        val currentState = state.value
        // Mirror of moveToPrevious: index 3 becomes 4 in both places, and then that month is
        // loaded.
        mutableState.update {
            savedStateHandle["selectedMonthIndex"] = currentState.selectedMonthIndex + 1
            it.copy(selectedMonthIndex = currentState.selectedMonthIndex + 1)
        }
        loadSettlement()
    }

    /** A settlement row was tapped: its detail opens over the month's settlements, at that row. */
    fun onCounterClick(index: Int) {
        // The state is captured at tap time, so the emitted ids match the rows shown then, even if
        // a reload replaces items before the coroutine runs.
        viewModelScope.launch(block = GoSettlementDetailEmitter(this, index, state.value))
    }

    companion object {
        @JvmStatic
        fun hasItemId(id: Long, item: CounterItem): Boolean = item.id == id

        @JvmStatic
        fun isSameId(id: Long, otherId: Long): Boolean = otherId == id
    }
}
