package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Source form of the payment history screen's body, whose compiled form is
 * PaymentHistoryScreenContent.java (it calls the Compose node updater by mangled names): a
 * column holding the top bar (back: [onBack]) and the infinite list of [tc]'s rows, paged by
 * [onLoadMore], each row drawn by PaymentListItemContent with [onSubscribe] (called as a composable
 * member: the Compose plugin gives a class of a composable function type no Function5 bridge).
 */
@Composable
fun PaymentHistoryScreenContent(
    onBack: () -> Unit,
    tc: PaymentHistoryUiState,
    onLoadMore: () -> Unit,
    onSubscribe: () -> Unit,
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        DravonixTopBar(title = stringResource(ResourceIds2.StringIds.loc_zaijian_201), onBackClick = onBack)
        val itemContent = PaymentListItemContent(onSubscribe)
        InfiniteList(tc.items, onLoadMore, values = PaddingValues(0.dp)) { index, item -> itemContent.invoke(this, index, item) }
    }
}
