package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.STATUS
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel

/**
 * The cash transfer's trade list, written from its view model: the search box (the current
 * keyword), the trade partners (title, subtitle, memo and amount where given), the next page
 * asked at the list's end, and the empty and failed states' messages.
 */
@Composable
fun TradeListContent(vm: SinsangCashTransferTradeListViewModel) {
    val keyword = vm.searchText.observeAsState("").value
    val items = vm.items.observeAsState(arrayListOf()).value
    val status = vm.stateLiveData.observeAsState(STATUS.NONE).value
    val error = vm.errorMessage.observeAsState("").value

    Column(Modifier.fillMaxSize()) {
        Text(
            keyword.ifEmpty { "상가검색" },
            Modifier.fillMaxWidth().testTag("search").clickable { vm.onSearchClick(keyword) }.padding(16.dp)
        )
        when (status) {
            STATUS.EMPTY -> Text(vm.emptyMessage.observeAsState("").value, Modifier.padding(16.dp))
            STATUS.FAIL_ALL -> Text(error, Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(items) { index, item ->
                    // Reaching the last row asks for the next page while more remain.
                    if (index == items.lastIndex && status == STATUS.SUCCESS_MORE) {
                        LaunchedEffect(items.size) { vm.loadNextPage() }
                    }
                    Column(Modifier.fillMaxWidth().clickable { vm.onTradeClick(item) }.padding(16.dp)) {
                        Text(item.title)
                        if (item.subtitle.isNotEmpty()) Text(item.subtitle)
                        if (item.memo.isNotEmpty()) Text(item.memo)
                        if (item.amount != 0L) Text(item.amount.getCommaNumber())
                    }
                }
            }
        }
    }
}
