package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestViewModel
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel

/**
 * The cash transfer's amount entry, written from its view model: the trade partner, the cash now
 * held, the amount field, the memo row (opens the memo sheet) and the request button.
 */
@Composable
fun SinsangCashTransferRequestScreen(vm: SinsangCashTransferRequestViewModel) {
    val trade = vm.tradeListItem.observeAsState(SinsangCashTransferTradeListViewModel.TradeItem()).value
    val nowCash = vm.nowCash.observeAsState(0L).value
    val amount = vm.amountString.observeAsState("").value
    val memo = vm.memo.observeAsState("").value
    val enabled = vm.buttonEnabled.observeAsState(false).value

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(trade.title)
        if (trade.subtitle.isNotEmpty()) Text(trade.subtitle)
        Text("신상캐시 ${nowCash.getCommaNumber()}원", Modifier.padding(top = 16.dp))
        TextField(amount, vm::onAmountChanged, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("amount"))
        Text(memo.ifEmpty { "메모" }, Modifier.fillMaxWidth().testTag("memo").clickable { vm.onMemoClick() }.padding(vertical = 16.dp))
        Button(vm::onRequestClick, Modifier.fillMaxWidth(), enabled = enabled) { Text("송금 요청") }
    }
}
