/*
 * Drives a withdrawal screen whose checklist must be fully ticked before a request can be sent.
 * loadCheckList fills the checklist from webViewStateSource and toggleItem flips single items, and
 * each change recomputes isEnabled. submit then runs the request flow and, on success, sets
 * isCompleted and moves withdrawalType to the complete state. The checklist and isEnabled live in
 * the SavedStateHandle, while isRefreshing, set by each flow's Loading state, blocks toggling and
 * submitting until a result arrives. observeResult separately collects ConfigSource's logout flow
 * into withdrawalResult.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString

abstract class WithdrawalViewModel(
    savedStateHandle: SavedStateHandle,
    private val webViewStateSource: WebViewStateSource,
    private val configSource: ConfigSource
) : BaseViewModel(savedStateHandle) {

    /**
     * Built on first access, so the handle is read only when the list is needed. Reads and writes
     * go through the same LiveData that the handle keeps under "checkList".
     */
    val checkList by lazy {
        createCheckList(savedStateHandle)
    }

    /**
     * Stays false until every checklist item is checked, and submit reads it as its first guard.
     */
    val isEnabled: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        "isEnabledWithdrawal",
        false
    )

    private val withdrawalResult = MutableLiveData<ApiResponse2>()
    /**
     * Starts at the confirm-ask state and is moved to TYPE_WITHDRAWAL_COMPLETE only by a
     * successful submit.
     */
    val withdrawalType =
        MutableLiveData(WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK)
    val isCompleted = MutableLiveData(false)

    /**
     * Ignores taps while a flow is loading. The flip is applied to the list built from copy()
     * results, and that list is set as the new value before isEnabled is recomputed. A position
     * outside 0 until the list size throws IndexOutOfBoundsException.
     */
    fun toggleItem(position: Int) {
        if (isRefreshing) return

        val temp = checkList.requireValue().map {
            it.copy()
        }

        temp[position].checked = !temp[position].checked
        checkList.value = temp

        updateAllChecked()
    }

    private fun updateAllChecked() {
        // With 11 items and 10 checked this gives false, and with all 11 checked it gives true. An
        // empty list would give true.
        isEnabled.value = checkList.requireValue().all { it.checked }
    }

    /**
     * Replaces the whole list and keeps isEnabled in step with it.
     */
    private fun setCheckList(list: List<WithdrawalItem>) {
        checkList.value = list
        updateAllChecked()
    }

    fun loadCheckList() {
        // Each call starts a new collection in viewModelScope, so calling it twice leaves two
        // collectors updating the same list.
        webViewStateSource.responseImplFlow().onEach { result: ResultWrapper<ApiResponseImpl3> ->
            when (result) {
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    // Rebuilds the same eleven items in the same order as createCheckList, so
                    // positions used by toggleItem keep their meaning. Only items two to five take
                    // their checked state from withdrawalCondition().
                    setCheckList(result.data.run {
                        listOf(
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_8),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_9),
                                withdrawalCondition().isFirstChecked(),
                                getString(R.string.loc_withdrawal_19)
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_17),
                                withdrawalCondition().isSecondChecked(),
                                getString(R.string.loc_withdrawal_20)
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_18),
                                withdrawalCondition().isThirdChecked(),
                                getString(R.string.loc_withdrawal_21)
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_22),
                                withdrawalCondition().isFourthChecked(),
                                getString(R.string.loc_withdrawal_24)
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_23),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_16),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_25),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_11),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_12),
                            ),
                            WithdrawalItem(
                                getString(R.string.loc_withdrawal_13),
                            )
                        )
                    })
                }
                is ResultWrapper.Failure -> {
                    isRefreshing = false
                    // emitEvent is called from a coroutine on viewModelScope, and the checklist
                    // keeps its previous value.
                    viewModelScope.launch {
                        emitEvent(KeyedRequest("EVENT_NETWORK_FAIL_GO_BACK_VIEW"))
                    }
                }
                ResultWrapper.Loading -> {
                    isRefreshing = true
                }
            }
        }.launchIn(viewModelScope)
    }

    fun submit() {
        if (!isEnabled.requireValue()) return
        // While any flow is in its Loading state, a submit shows a toast and starts nothing.
        if (isRefreshing) {
            ToastUtil.show(
                getString(R.string.loc_text_816),
                false
            )
            return
        }
        // The checklist contents are not passed here; they matter only through the isEnabled
        // guard.
        webViewStateSource.apiResponseFlow().onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isRefreshing = true
                }

                is ResultWrapper.Failure -> {
                    // On failure withdrawalType stays at confirm-ask and isCompleted stays false,
                    // so the user can submit again.
                    isRefreshing = false
                }
                is ResultWrapper.Success -> {
                    isRefreshing = false
                    isCompleted.value = true
                    withdrawalType.value =
                        WithdrawalType.TYPE_WITHDRAWAL_COMPLETE
                }
            }
        }.launchIn(viewModelScope)
    }

    fun observeResult() {
        // fetchConfig is named nowhere; logout() is ConfigSource's one ApiResponse2 flow (a guess: deletion ends the session).
        configSource.logout().onEach { result: ResultWrapper<ApiResponse2> ->
            when (result) {
                is ResultWrapper.Success -> {
                    // Success stores the data and Failure stores result.error in the same
                    // LiveData, so both outcomes end up as an ApiResponse2, while Loading changes
                    // nothing.
                    withdrawalResult.value = result.data
                }
                is ResultWrapper.Failure ->
                    withdrawalResult.value = result.error
                is ResultWrapper.Loading -> Unit
            }
        }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * The handle uses this list only when nothing is saved under "checkList" yet; otherwise
         * the restored list, with its checked flags, is used. Items two to five start with checked
         * set to false.
         */
        private fun createCheckList(handle: SavedStateHandle): MutableLiveData<List<WithdrawalItem>> =
            handle.getLiveData(
                "checkList",
                listOf(
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_8)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_9),
                        false,
                        getString(R.string.loc_withdrawal_19)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_17),
                        false,
                        getString(R.string.loc_withdrawal_20)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_18),
                        false,
                        getString(R.string.loc_withdrawal_21)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_22),
                        false,
                        getString(R.string.loc_withdrawal_24)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_23)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_16)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_25)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_11)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_12)
                    ),
                    WithdrawalItem(
                        getString(R.string.loc_withdrawal_13)
                    ),
                )
            )
    }
}
