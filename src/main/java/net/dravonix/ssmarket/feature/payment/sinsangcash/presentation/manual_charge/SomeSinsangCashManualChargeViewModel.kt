/*
 * Keeps the manual charge screen's state in a StateFlow and loads charge options from the
 * repository. The state carries this model's input and dismiss handlers, so the UI calls back
 * through the state it observes. Input handlers clean text before storing it, and reloadState
 * wipes options and inputs before fetching again. The isRefreshing flag keeps fetchData from
 * starting overlapping loads and is shared with the refresh callback classes.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manual_charge

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.filterNotEmoji
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources
import x.ManualChargeRepository
import x.ManualChargeUiState
import x.mapToChargeOption

class SomeSinsangCashManualChargeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: ManualChargeRepository
) : BaseViewModel(handle) {
    private val _uiState = MutableStateFlow(ManualChargeUiState())

    val state: StateFlow<ManualChargeUiState> = _uiState.asStateFlow()

    init {
        // Handlers go into the state before the first fetch, so the state always carries them.
        _uiState.update {
            it.copy(
                depositSenderNameRef = ::updateDepositSenderName,
                reqAmountRef = ::updateReqAmount,
                validateAlert = it.validateAlert.copy(
                    onDismiss = ::onDismissByValidateAlert
                ),
            )
        }

        fetchData()
    }

    // Clears the options and the entered values, then loads the options again.
    fun reloadState() {
        // After this, options stays empty until a fetch succeeds; if isRefreshing is still true,
        // only a toast shows and the list stays empty.
        _uiState.update { tempState ->
            tempState.copy(
                options = persistentListOf(),
                depositSenderName = "",
                reqAmount = "",
            )
        }
        fetchData()
    }

    private fun fetchData() {
        // A second call during a load returns here without sending a request.
        if (isRefreshing) {
            Toast.customToastShow(AppResources.StringKeys.loc_text_816)
            return
        }
        // Each returned item is mapped to a charge option, and both success and error clear the
        // flag so later loads can run.
        onApiResultInViewModelScope(repository.fetchChargeOptions(),
            onInit = { isRefreshing = true },
            onSuccess = {
                isRefreshing = false
                _uiState.update { state ->
                    state.copy(
                        options = it.items
                            .map { mapToChargeOption(it) }
                            .toImmutableList()
                    )
                }
            },
            onError = { isRefreshing = false }
        )
    }

    fun showValidateAlert(message: String) {
        _uiState.update {
            it.copy(
                validateAlert = it.validateAlert.copy(
                    isShowing = true, message = message
                )
            )
        }
    }

    // Drops emoji and keeps at most 20 characters of the sender name.
    private fun updateDepositSenderName(value: String) {
        // Example: 25 plain characters are cut to the first 20; emoji are removed first, so they
        // don't count toward the limit.
        val text = value.filterNotEmoji().take(20)
        _uiState.update { tempState ->
            tempState.copy(
                depositSenderName = text
            )
        }
    }

    // Keeps only the digits of the entered amount.
    private fun updateReqAmount(value: String) {
        // Example: "1,000 won" becomes "1000", and input with no digits becomes empty.
        val text = value.filter { it.isDigit() }
        _uiState.update { tempState ->
            tempState.copy(
                reqAmount = text
            )
        }
    }

    private fun onDismissByValidateAlert() {
        // Only the visibility changes; the last message stays in the state.
        _uiState.update {
            it.copy(
                validateAlert = it.validateAlert.copy(
                    isShowing = false
                )
            )
        }
    }
}
