/*
 * Holds the state for a cash transfer request screen. Balances, amount, memo and button state are
 * keyed LiveData created through params, and plain LiveData carries events to the screen. Typing
 * updates amountString and buttonEnabled. A request click then posts hideKeyboardEvent before
 * requestEvent. Two flows load the balance, one from the wholesale repository call and one from
 * the retail call. Each reshapes its result into its own response type, which a matching collector
 * applies to nowCash, refundableCash and isRefreshing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel
import app.network.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.network.CashRepository as SinsangCashRepository
import app.network.ContentParcel
import app.network.ResultWrapper
import x.CashHistoryResponse
import x.CashUpdate
import x.ResultState
import x.ViewModelParams
import x.createLiveData
import x.toResultState

class SinsangCashTransferRequestViewModel @Inject constructor(
        params: ViewModelParams,
        internal val repository: SinsangCashRepository
) : BaseViewModel(params) {

    val tradeListItem = params.createLiveData("tradeListItem", true, SinsangCashTransferTradeListViewModel.TradeItem())

    val nowCash = params.createLiveData("nowCash", true, 0L)
    val refundableCash = params.createLiveData("refundableCash", true, 0L)
    val amountString = params.createLiveData("amountString", true, "")
    val memo = params.createLiveData("memo", true, "")
    val buttonEnabled = params.createLiveData("ButtonEnabled", true, false)

    /**
     * These are not keyed through params. They only carry one-off signals from the view model to
     * the screen.
     */
    val memoEvents = MutableLiveData<String>()
    val messageEvent = MutableLiveData<String>()
    val noticeEvent = MutableLiveData<String>()

    /** Asks the screen to hide the keyboard, then to open the transfer (password) screen. */
    val hideKeyboardEvent = MutableLiveData<Unit>()
    val requestEvent = MutableLiveData<Unit>()

    /** True while the balance is being loaded. */
    fun isLoading(): Boolean = isRefreshing

    /** The request button: only with an amount entered. */
    fun onRequestClick() {
        // Clicks are ignored unless onAmountChanged has enabled the button. A null value counts as
        // disabled.
        if (buttonEnabled.value != true) return
        hideKeyboardEvent.value = Unit
        requestEvent.value = Unit
    }

    /** The memo row: the screen opens the memo sheet. */
    fun onMemoClick() {
        // Sends the current memo, or an empty string if none is set, so the sheet can start from
        // it.
        memoEvents.value = memo.value ?: ""
    }

    /** The seller's balance, as the history's balance update. */
    internal fun transferStatus(): Flow<ResultState<CashHistoryResponse>> =
        repository.fetchWholesaleCashBalance().map { result ->
            result.mapParcel { parcel ->
                CashHistoryResponse(update = CashHistoryResponse.Update(
                    CashHistoryResponse.Balance(parcel.content.nowCash, parcel.content.refundableCash)))
            }.toResultState()
        }

    /** The buyer's balance. */
    internal fun transferResult(): Flow<ResultState<CashUpdate>> =
        repository.fetchRetailCashBalance().map { result ->
            result.mapParcel { parcel ->
                CashUpdate(balance = CashUpdate.Balance(parcel.content.nowCash, parcel.content.refundableCash))
            }.toResultState()
        }

    /**
     * Converts a ContentParcel result into T and copies the parcel's code and message onto the new
     * object. Loading passes through unchanged. Success and Failure keep their kind and carry the
     * converted data.
     */
    private fun <T : app.network.ApiResponse2> ResultWrapper<ContentParcel>.mapParcel(to: (ContentParcel) -> T): ResultWrapper<T> {
        val answer = { parcel: ContentParcel -> to(parcel).also { it.code = parcel.code; it.message = parcel.message } }
        return when (this) {
            ResultWrapper.Loading -> ResultWrapper.Loading
            is ResultWrapper.Success -> ResultWrapper.Success(answer(data))
            is ResultWrapper.Failure -> ResultWrapper.Failure(answer(data))
        }
    }

    fun onAmountChanged(amount: String) {
        amountString.value = amount
        // Any non-empty text enables the button, including whitespace or zero. For example, "0"
        // gives true and "" gives false.
        buttonEnabled.value = amount.length > 0
    }
}
