/*
 * Backs a cash management screen by holding one state flow that starts from CashSettings values
 * and is then changed by a refresh countdown, a balance fetch and an exchange-rate load. refresh()
 * reloads the balance on every call and loads the rate only while the cash feature is on; both
 * requests go through onApiResultInViewModelScope. Refund and menu clicks become navigation events
 * emitted inside viewModelScope. The countdown loop reads isCountingDown from the same state, so a
 * setCountdownActive(false) call ends it after the tick in progress.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CashManageState
import app.network.CashRepository
import app.network.CashSettings
import app.network.ContentSource
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.ExchangeRateProvider
import app.network.ResourceIds2
import app.network.ViewEvent
import common.savedState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Locale

class SomeSinsangCashManageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cashRepository: CashRepository,
    private val contentSource: ContentSource,
) : BaseViewModel(savedStateHandle) {

    val destination: String by savedStateHandle.savedState("KEY_DESTINATION", "")

    /**
     * isExpired is the negation of the same feature flag, and the label uses whatever rate
     * ExchangeRateProvider holds before any rate load has run.
     */
    private val _uiState = MutableStateFlow(
        CashManageState(
            isFeatureEnabled = CashSettings.isCashFeatureOn(),
            isExpired = !CashSettings.isCashFeatureOn(),
            exchangeRateLabel = exchangeRateLabel(),
            cashBalance = CashSettings.cashBalance(),
        ),
    )
    val uiState = _uiState.asStateFlow()

    fun startRefreshCountdown() {
        viewModelScope.launch {
            // Counts down from 6 once per second; stops early when the countdown is deactivated.
            var remaining = 6
            _uiState.update { it.copy(countdownSeconds = remaining, isCountingDown = true) }
            do {
                delay(1_000L)
                remaining--
                _uiState.update { it.copy(countdownSeconds = remaining) }
            } while (remaining > 0 && uiState.value.isCountingDown)
            // Runs however the loop ended, so a countdown that reached zero also leaves
            // isCountingDown false.
            _uiState.update { it.copy(isCountingDown = false) }
        }
    }

    fun onRefundClick() {
        viewModelScope.launch {
            emitEvent(ViewEvent("EVENT_GO_TO_REFUND"))
        }
    }

    fun onMenuClick(menuTextId: Int) {
        viewModelScope.launch {
            // A menu id outside these six matches no branch and emits no event.
            when (menuTextId) {
                ResourceIds2.Strings.loc_text_1788 -> emitEvent(ViewEvent("EVENT_GO_TO_CASH_HISTORY"))
                ResourceIds2.Strings.loc_text_1797 -> emitEvent(ViewEvent("EVENT_GO_TO_CASH_SAVE_HISTORY"))
                ResourceIds2.Strings.loc_text_3372 -> emitEvent(ViewEvent("EVENT_GO_TO_CASH_EXPECTED_EXPIRE"))
                ResourceIds2.Strings.loc_jennie_78 -> emitEvent(ViewEvent("EVENT_GO_TO_CASH_TRANSFER_HISTORY"))
                ResourceIds2.Strings.loc_text_2873 -> emitEvent(ViewEvent("EVENT_GO_TO_KAKAO_TALK_CHANNEL"))
                ResourceIds2.Strings.loc_sinsangcash_01 -> emitEvent(ViewEvent("EVENT_GO_TO_FAQ"))
            }
        }
    }

    fun setCountdownActive(active: Boolean) {
        _uiState.update { it.copy(isCountingDown = active) }
    }

    fun refresh() {
        if (CashSettings.isCashFeatureOn()) observeCashBalance()
        loadCashInfo()
    }

    private fun loadCashInfo() {
        // onLoading clears the previous error before the request, so a retry does not keep showing
        // an old message.
        onApiResultInViewModelScope(
            flow = cashRepository.fetchRetailCashBalance(),
            onLoading = {
                setRefreshing(true)
                _uiState.update { it.copy(hasError = false, errorMessage = "") }
            },
            onSuccess = { parcel ->
                setRefreshing(false)
                _uiState.update {
                    it.copy(
                        hasError = false,
                        errorMessage = "",
                        amount = parcel.content.nowCash,
                    )
                }
            },
            onError = { error ->
                setRefreshing(false)
                _uiState.update {
                    // On failure the amount is reset to 0 and the message comes from
                    // error.meta.message.
                    it.copy(
                        hasError = true,
                        errorMessage = error.meta.message,
                        amount = 0L,
                    )
                }
            },
        )
    }

    private fun observeCashBalance() {
        onApiResultInViewModelScope(contentSource.load(), onSuccess = { data ->
            if (data.info().rate() > 0) {
                // Only a positive rate is stored, so a rate of zero or less keeps the previous
                // rate and label.
                ExchangeRateProvider.update(data.info().rate())
                _uiState.update { it.copy(exchangeRateLabel = exchangeRateLabel()) }
            }
        })
    }

    companion object {
        /**
         * Only JPY and USD get a label. With symbol S and rate 1320.5, it is "1S=₩1,320.50", using
         * Korean-locale grouping and two decimals; any other currency gives an empty label.
         */
        private fun exchangeRateLabel(): String = when (CashSettings.currency()) {
            Currency.JPY, Currency.USD -> {
                val symbol = CashSettings.currency().symbol
                val rate = ExchangeRateProvider.currentRate()
                "1${symbol}=₩${"%,.2f".format(Locale.KOREA, rate)}"
            }
            else -> ""
        }
    }
}
