package net.dravonix.ssmarket.core.ui.storeorderlist.some

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.core.ui.storeorderlist.some.compose.StoreOrderListItemCompose
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * The buyer's store order list: [composeList] (the filter bar) on top, then the orders, or
 * [emptyContent] when there are none. Reaching the end asks [onFetchOrders] for the next page.
 * [scrollTrigger] is the part of the host's app bar still shown (px), kept free below the list.
 * An order's button cancels an ordered order and deletes a deleted one. [onOrderDetail] gets the
 * order's index among the orders. [onBuyer] is not placed by this screen.
 */
@Composable
fun SomeStoreOrderListScreen(
    uiState: SomeStoreOrderListUiState,
    isRefreshing: Boolean,
    isEnableRefresh: Boolean,
    scrollTrigger: Int,
    onRefresh: () -> Any?,
    onFetchOrders: () -> Any?,
    onOrderDetail: (Int) -> Any?,
    onChat: (SomeStoreOrderListItemUiModel) -> Any?,
    onCancel: (SomeStoreOrderListItemUiModel) -> Any?,
    onDelete: (SomeStoreOrderListItemUiModel) -> Any?,
    onBuyer: () -> Any?,
    composeList: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    val orders = uiState.items.filterIsInstance<SomeStoreOrderListItemUiModel>()
    val listState = rememberLazyListState()
    val bottom = with(LocalDensity.current) { scrollTrigger.toDp() }
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd, orders.size) {
        if (atEnd && orders.isNotEmpty()) {
            onFetchOrders()
        }
    }
    SwipeRefresh(refreshing = isRefreshing, enabled = isEnableRefresh, onRefresh = { onRefresh() }) {
        Column {
            composeList()
            if (orders.isEmpty()) {
                emptyContent()
            } else {
                LazyColumn(state = listState, contentPadding = PaddingValues(bottom = bottom)) {
                    itemsIndexed(orders) { index, order ->
                        StoreOrderListItemCompose(
                            model = order,
                            onItemClick = { onOrderDetail(index) },
                            onChatClick = { onChat(order) },
                            onButtonClick = {
                                when (order.orderStatus) {
                                    SomeStoreOrderListItemUiModel.OrderStatus.ORDERED -> onCancel(order)
                                    SomeStoreOrderListItemUiModel.OrderStatus.DELETED -> onDelete(order)
                                    else -> Unit
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
