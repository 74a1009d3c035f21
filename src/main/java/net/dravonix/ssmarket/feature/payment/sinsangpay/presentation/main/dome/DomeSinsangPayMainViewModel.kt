package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CashRepository
import app.network.KeyedRequest
import app.network.LongTriple
import app.network.PayJoinApi
import app.network.PayMainUiState
import app.network.ResultWrapper
import app.network.SinsangPayMethodApi
import app.network.networkRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller's 신상캐시/신상페이 main page: the cash balance (total, paid, free) and, for a member of
 * 신상페이, the registered accounts. Written from its callers (the activity, its screen and the
 * collectors beside it) on the loading order of the other version's view model: the join check,
 * then the balance, then the accounts of a joined member. Buttons and links go to the activity as
 * EVENT_OPEN_ACTIVITY events (EventCollector opens the screen each names).
 */
class DomeSinsangPayMainViewModel(
    savedStateHandle: SavedStateHandle,
    private val cashRepository: CashRepository,
    private val payJoinApi: PayJoinApi,
    private val payMethodApi: SinsangPayMethodApi,
) : BaseViewModel(savedStateHandle) {

    enum class LoadState { SUCCESS, LOADING, FAIL }

    enum class JoinState { SUCCESS_NO_JOIN, SUCCESS_JOINED, LOADING, FAIL }

    val uiState = MutableStateFlow(PayMainUiState())

    /** The payment result a charge returned (title, two lines, amount), shown while [countdown] runs. */
    val paymentResult = MutableStateFlow<PaymentResult?>(null)
    val countdown = MutableStateFlow(0)

    data class PaymentResult(
        val title: String,
        val firstTitle: String,
        val firstContent: String,
        val secondTitle: String,
        val secondContent: String,
        val amount: Long,
    )

    /** The join check, then the balance and (for a member) the accounts. */
    fun refresh() {
        networkRequest(false) { payJoinApi.read() }.onApi { result ->
            when (result) {
                is ResultWrapper.Loading -> uiState.update { it.copy(loadState = LoadState.LOADING, joinState = JoinState.LOADING) }
                is ResultWrapper.Success -> {
                    fetchBalance()
                    if (result.data.content.joined) fetchPayMethods()
                    else uiState.update { it.copy(joinState = JoinState.SUCCESS_NO_JOIN) }
                }
                is ResultWrapper.Failure -> uiState.update {
                    it.copy(
                        loadState = LoadState.FAIL, joinState = JoinState.FAIL,
                        firstText = result.data.meta.message, secondText = result.data.meta.message,
                    )
                }
            }
        }
    }

    private fun fetchBalance() {
        cashRepository.fetchWholesaleCashBalance().onApi { result ->
            when (result) {
                is ResultWrapper.Loading -> uiState.update { it.copy(loadState = LoadState.LOADING) }
                is ResultWrapper.Success -> uiState.update {
                    val cash = result.data.content
                    it.copy(
                        amounts = LongTriple(cash.nowCash, cash.refundableCash, cash.noneRefundableCash),
                        loadState = LoadState.SUCCESS, firstText = "",
                    )
                }
                is ResultWrapper.Failure -> uiState.update { it.copy(loadState = LoadState.FAIL, firstText = result.data.meta.message) }
            }
        }
    }

    private fun fetchPayMethods() {
        networkRequest(false) { payMethodApi.getPayMethods() }.onApi { result ->
            when (result) {
                is ResultWrapper.Loading -> uiState.update { it.copy(joinState = JoinState.LOADING) }
                is ResultWrapper.Success -> uiState.update {
                    it.copy(payMethodResponse = result.data, joinState = JoinState.SUCCESS_JOINED, secondText = "")
                }
                is ResultWrapper.Failure -> uiState.update { it.copy(joinState = JoinState.FAIL, secondText = result.data.meta.message) }
            }
        }
    }

    private fun <T> kotlinx.coroutines.flow.Flow<ResultWrapper<T>>.onApi(action: suspend (ResultWrapper<T>) -> Unit): Job =
        onEachApiInViewModelScope(this, action)

    /** A button or link of the page: the activity opens the screen [param] names. */
    fun onClickOpenActivity(param: String): Job = viewModelScope.launch {
        emitEvent(KeyedRequest("EVENT_OPEN_ACTIVITY", param))
    }

    fun onClickKakaoInquiry(): Job = viewModelScope.launch {
        emitEvent(KeyedRequest("EVENT_KAKAO_INQUIRY"))
    }

    /** The account chosen in the accounts menu (its pager page). */
    fun onTransact(index: Int) {
        uiState.update { it.copy(selectedIndex = index) }
    }

    /** The sheet's switch. */
    fun read(enabled: Boolean) {
        uiState.update { it.copy(enabled = enabled) }
    }

    /** Retry after a failed load. */
    fun RemoteActionCompatParcelizer() = refresh()

    fun showPaymentResult(
        title: String, firstTitle: String, firstContent: String,
        secondTitle: String, secondContent: String, amount: Long,
    ) {
        paymentResult.value = PaymentResult(title, firstTitle, firstContent, secondTitle, secondContent, amount)
    }

    /** Counts the result down from 6 seconds (CountdownLoop), then clears it. */
    fun startCountdown() {
        val remaining = AtomicReference<Int?>(6)
        countdown.value = 6
        viewModelScope.launch { CountdownLoop(remaining, this@DomeSinsangPayMainViewModel).invoke(this) }
    }

    fun onTick(value: Int) {
        countdown.value = value
    }

    fun setCounting(counting: Boolean) {
        if (!counting) paymentResult.value = null
    }
}
