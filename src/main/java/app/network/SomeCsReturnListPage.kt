package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.dialog.DravonixDialog
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.price.exchangedText
import androidx.compose.ui.res.stringResource

/**
 * One tab page of the return/exchange list (page 0 exchange, 1 return): the tab's filter bar and
 * its applications, each with its withdraw, tracking and extra payment actions. Written from its
 * caller SomeCsReturnListScreen, whose arguments it takes in order; the rows show the fields of
 * the list answer (OrderList8.OrderItem).
 */
@Composable
fun SomeCsReturnListPage(
    page: Int,
    exchangeItems: List<OrderList8.OrderItem>,
    events: ReadState,
    exchangeFilter: FilterState,
    exchangeRefreshing: Boolean,
    onItemClick: (OrderList8.OrderItem) -> Unit,
    onCancelClick: (OrderList8.OrderItem) -> Unit,
    onTrackingClick: (OrderList8.OrderItem) -> Unit,
    onAdditionalPayClick: (OrderList8.OrderItem) -> Unit,
    exchangeListState: LazyListState,
    onExchangeFilterClick: () -> Unit,
    onExchangeFilterReset: () -> Unit,
    onExchangeTabGroupClick: (TabGroup) -> Unit,
    returnItems: List<OrderList8.OrderItem>,
    returnFilter: FilterState,
    returnRefreshing: Boolean,
    returnListState: LazyListState,
    onReturnFilterClick: () -> Unit,
    onReturnFilterReset: () -> Unit,
    onReturnTabGroupClick: (TabGroup) -> Unit,
) {
    val isExchange = page == 0
    val items = if (isExchange) exchangeItems else returnItems
    val refreshing = if (isExchange) exchangeRefreshing else returnRefreshing
    Column(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        FilterBar(
            state = if (isExchange) exchangeFilter else returnFilter,
            lazyListState = rememberLazyListState(),
            onClickShowFilter = if (isExchange) onExchangeFilterClick else onReturnFilterClick,
            onClickOption = {},
            onClickTabGroup = if (isExchange) onExchangeTabGroupClick else onReturnTabGroupClick,
            onClickResetFilter = if (isExchange) onExchangeFilterReset else onReturnFilterReset,
        )
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(
                state = if (isExchange) exchangeListState else returnListState,
                modifier = Modifier.fillMaxSize(),
            ) {
                items(items, key = { it.grmId }) { item ->
                    CsReturnListRow(item, onItemClick, onCancelClick, onTrackingClick, onAdditionalPayClick)
                }
            }
            if (refreshing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/** One application: its date, state, goods and store, and the actions it allows. */
@Composable
private fun CsReturnListRow(
    item: OrderList8.OrderItem,
    onItemClick: (OrderList8.OrderItem) -> Unit,
    onCancelClick: (OrderList8.OrderItem) -> Unit,
    onTrackingClick: (OrderList8.OrderItem) -> Unit,
    onAdditionalPayClick: (OrderList8.OrderItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(item) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        DravonixText(
            text = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(item.orderDate)),
            style = DravonixFont.b3r13,
            color = DravonixColor.g70,
        )
        DravonixText(text = item.stateCaption, style = DravonixFont.b2sb14)
        DravonixText(text = item.goodsName, style = DravonixFont.b2r14)
        DravonixText(
            text = listOf(item.goodsColor, item.goodsSize).filter { it.isNotEmpty() }.joinToString(" / "),
            style = DravonixFont.b3r13,
            color = DravonixColor.g60,
        )
        DravonixText(text = item.storeName, style = DravonixFont.b3r13, color = DravonixColor.g60)
        DravonixText(text = item.orderAmount.exchangedText(), style = DravonixFont.b2sb14)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (item.canCancel) {
                btnOutlineMedium01(text = stringResource(R.string.csreturn_detail_withdraw), onClick = { onCancelClick(item) })
            }
            if (item.canTrackReturn) {
                btnOutlineMedium01(text = stringResource(R.string.csreturn_detail_track), onClick = { onTrackingClick(item) })
            }
            if (item.needAdditionalPayment) {
                btnOutlineMedium01(text = stringResource(R.string.csreturn_detail_additional_pay), onClick = { onAdditionalPayClick(item) })
            }
        }
    }
}

/**
 * The list screen's dialog (PagingState2.showDialog); [onDismiss] clears it. Guess: its content
 * (no file shows it): a waiting indicator. Nothing in the tree sets showDialog, so it does not show.
 */
@Composable
fun CommonDialog(onDismiss: () -> Unit) {
    DravonixDialog(onDismissRequest = onDismiss) {
        CircularProgressIndicator()
    }
}
