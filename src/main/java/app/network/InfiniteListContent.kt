/*
 * Shows the state's items in a full-size infinite list drawn by ChinaPaymentHistoryItem, with 8dp
 * top and 40dp bottom padding, passing load-more on and using onEmptyAction as the reload
 * callback.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun InfiniteListContent(
    state: PaymentHistoryState,
    onLoadMore: () -> Unit,
    onEmptyAction: () -> Unit,
) {
    InfiniteList(
        list = state.items,
        onLoadMore = onLoadMore,
        modifier = Modifier.fillMaxSize(),
        values = PaddingValues(top = 8.dp, bottom = 40.dp),
        onReload = onEmptyAction,
        customItem = ChinaPaymentHistoryItem
    )
}
