package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel
import app.network.Inject
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import x.SinsangCashRepository
import x.ViewModelParams
import x.createLiveData

class SinsangCashTransferRequestViewModel @Inject constructor(
        params: ViewModelParams,
        internal val repository: SinsangCashRepository
) : BaseViewModel(params) {

    /**
     * Starts as an empty TradeItem so observers never see null before real data arrives.
     */
    val tradeListItem = params.createLiveData("tradeListItem", true, SinsangCashTransferTradeListViewModel.TradeItem())

    val nowCash = params.createLiveData("nowCash", true, 0L)
    val refundableCash = params.createLiveData("refundableCash", true, 0L)
    val amountString = params.createLiveData("amountString", true, "")
    val memo = params.createLiveData("memo", true, "")
    val buttonEnabled = params.createLiveData("ButtonEnabled", true, false)

    val memoEvents = MutableLiveData2<String>()
    val messageEvent = MutableLiveData2<String>()
    val noticeEvent = MutableLiveData2<String>()

    /**
     * Any non-empty text enables the button, even "0" or non-digits; only an empty string disables
     * it.
     */
    fun onAmountChanged(amount: String) {
        amountString.value = amount
        buttonEnabled.value = amount.length > 0
    }
}
