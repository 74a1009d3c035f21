/*
 * Builds the delivery order screen: a pull-to-refresh container around the shared embedded order
 * list, with a floating badge over its bottom-end corner. One LazyListState, created inside the
 * refresh content, is shared by the list, the scroll-to-top effect and the badge, so all three
 * follow the same scroll. Rows are drawn by a DeliveryItemContent built from the same uiState and
 * retry callback. Every parameter has a default, so the screen can be composed with no arguments.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun DomeOrderListSinsangDeliveryScreen(
    isRefreshing: Boolean = false,
    uiState: ListState2 = ListState2(),
    scrollIndex: Int = 0,
    onRetry: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onCancelClick: ()-> Unit = {},
    onPaymentTypeSelected: (ListState2.PaymentType) -> Unit = {},
    onDateSelected: (Long) -> Unit = {},
    onPaymentClick: () -> Unit = {},
    onDeliveryClick: () -> Unit = {},
    onOrderClick: (OrderSummary) -> Unit = {},
) {

    // Inside the content, the total count comes from the SUCCESS state's data and falls back to 0
    // for any other state. A loading or error state therefore gives 0, and the scroll-to-top
    // effect then receives null instead of the list state.
    SwipeRefresh(
        isRefreshing = isRefreshing,
        modifier = Modifier.background(DravonixColor.primary04),
        onRefresh = onRefresh,
        content = {
            val listState = rememberLazyListState()
            val totalOrderCount = (uiState.orderListState as? SUCCESS)?.data?.totalCount ?: 0

            ScrollToTopEffect(if (totalOrderCount > 0) listState else null, scrollIndex)

            Box(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04)) {
                // onOrderClick is passed as both the order callback and the detail callback of the
                // row content, so both taps reach the same handler.
                OrderListEmbedded(
                    uiState = uiState,
                    listState = listState,
                    onStatusFilterSet = onPaymentTypeSelected,
                    onDateSelectedToRefresh = onDateSelected,
                    onOrderClick = onOrderClick,
                    onPaymentClick = onPaymentClick,
                    onRetryClicked = onRetry,
                    onCancel = onCancelClick,
                    itemContent = DeliveryItemContent(uiState, onOrderClick, onOrderClick, onRetry),
                )

                // The badge is anchored to the bottom-end corner, 24dp up. It reads the same list
                // state and total count as the list.
                SexoTopFabBadgeWithLabel(
                    modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 24.dp),
                    listState = listState,
                    totalCount = totalOrderCount,
                )
            }
        }
    )
}

// Scrolls the list back to the first item, then notifies the caller.
private class ScrollToTopLambda(
    private val listState: LazyListState,
    private val onClick: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToItem suspends until the jump to index 0, offset 0 is done, so onClick runs only
        // once the list is already at the top.
        listState.scrollToItem(0, 0)
        onClick()
    }
}
