/*
 * Shows the SS-delivery order list while the caller holds all state and actions: every tap,
 * refresh, filter change and page fetch goes back up through the lambdas. The only state kept here
 * is the list's scroll position. The filter bar sits above a lazy column inside the
 * pull-to-refresh wrapper. Each order becomes a row whose buttons depend on its status and invoice
 * count. Paging runs off a derived end-of-list flag that calls the fetch callback.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel

/**
 * The buyer's SS-delivery orders under the filter bar, inside a pull-to-refresh container; the next
 * page is asked for when the list's end shows. A row can be cancelled while it is ordered or paid,
 * and tracked once it has an invoice.
 */
@Composable
fun SomeOrderListSSDScreen(
    items: SomeOrderListSSDViewModel.UiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onClickFetch: () -> Unit,
    onClickCancel: (SsdOrderList.OrderItem) -> Unit,
    onClickTracking: (SsdOrderList.OrderItem) -> Unit,
    onClickOrder: (SsdOrderList.OrderItem) -> Unit,
    onClickOrderId: (Long) -> Unit,
    usage: FilterState,
    lazyListState: LazyListState,
    openFilterSheet: () -> Unit,
    onChangeSort: (GoodsInfoOption) -> Unit,
    onClearAll: () -> Unit,
    onFilterGroupChange: (TabGroup) -> Unit,
) {
    // The column scrolls with this locally remembered state, so end-of-list detection reads it;
    // the lazyListState parameter goes only to the filter bar.
    val listState = rememberLazyListState()
    // derivedStateOf turns layout info, which changes on every scroll frame, into a boolean that
    // recomposes its readers only when it flips.
    val atEnd by remember {
        derivedStateOf {
            // With nothing visible the index falls back to 0. On an empty list totalItemsCount is
            // 0, so 0 >= -1 makes the flag true. With 20 rows and row 19 visible, 19 >= 19 is also
            // true.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // The effect is keyed on both the flag and the list size. It runs again when a page arrives
    // while the end is still in view, so a short page asks for the next one. Staying at the end
    // with no size change fires no more fetches.
    LaunchedEffect(atEnd, items.orders.size) {
        // The emptiness check stops the empty list's true flag from fetching before the first page
        // exists.
        if (atEnd && items.orders.isNotEmpty()) onClickFetch()
    }

    SwipeRefresh(
        refreshing = isRefreshing,
        modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
        onRefresh = onRefresh
    ) {
        Column(Modifier.fillMaxSize()) {
            NormalFilterBar(
                usage,
                lazyListState,
                onFilterClick = openFilterSheet,
                onOptionClick = onChangeSort,
                onTabGroupClick = onFilterGroupChange,
                onRefresh = onClearAll,
            )
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                // osId must be unique within orders because LazyColumn rejects repeated keys. It
                // is also matched against selectedOrder, and a null selection highlights no row.
                items(items.orders, key = { it.osId }) { order ->
                    SsdOrderRow(
                        order,
                        selected = order.osId == items.selectedOrder?.osId,
                        onClick = { onClickOrder(order) },
                        onClickOrderId = { onClickOrderId(order.osId) },
                        onClickCancel = { onClickCancel(order) },
                        onClickTracking = { onClickTracking(order) },
                    )
                }
            }
        }
    }
}

@Composable
private fun SsdOrderRow(
    order: SsdOrderList.OrderItem,
    selected: Boolean,
    onClick: () -> Unit,
    onClickOrderId: () -> Unit,
    onClickCancel: () -> Unit,
    onClickTracking: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(if (selected) DravonixColor.g05 else DravonixColor.primary04)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        // The inner clickable takes taps on the number text, so those call onClickOrderId instead
        // of the row's onClick.
        Text("주문번호 ${order.osId}", Modifier.clickable(onClick = onClickOrderId))
        Text(order.goodsName)
        Text(order.storeName)
        // totalPrice must be an integer type for %d. The comma flag groups digits by the default
        // locale, so 12000 with PAID gives 12,000원 · 결제 완료.
        Text("%,d원 · %s".format(order.totalPrice, statusText(order.status)))
        Row {
            // Cancel appears only for ORDER and PAID; every other status, the cancelled ones
            // included, shows no cancel button.
            if (order.status == OrderStatus5.ORDER || order.status == OrderStatus5.PAID) {
                btnTextSmall04("주문취소", onClickCancel)
            }
            // Tracking needs at least one invoice, so a row can show both buttons, one of them, or
            // none.
            if (order.invoiceCount > 0L) {
                btnTextSmall04("배송조회", onClickTracking)
            }
        }
    }
}

// The labels the status enum's own comments give.
private fun statusText(status: OrderStatus5): String = when (status) {
    // The when has no else, so a new OrderStatus5 constant fails to compile until it gets a label
    // here.
    OrderStatus5.ORDER -> "주문 완료"
    OrderStatus5.PAID -> "결제 완료"
    OrderStatus5.PURCHASE_IN_PROGRESS -> "구매 진행 중"
    OrderStatus5.READY_TO_DELIVERY -> "배송 준비 완료"
    OrderStatus5.DELIVERY -> "배송 중"
    OrderStatus5.DONE_DELIVERY -> "배송 완료"
    OrderStatus5.PARTLY_DELIVERY -> "부분 배송 완료"
    OrderStatus5.ORDER_CANCEL -> "주문 취소"
    OrderStatus5.ORDER_CANCELED_BY_USER -> "고객이 주문 취소"
    OrderStatus5.ORDER_CANCELED_BY_CS -> "CS가 주문 취소"
    OrderStatus5.ORDER_CANCELED_BY_BUYING_STAFF -> "Buying 직원이 주문 취소"
    // EMPTY maps to an empty label, so the price line ends with the separator.
    OrderStatus5.EMPTY -> ""
}
