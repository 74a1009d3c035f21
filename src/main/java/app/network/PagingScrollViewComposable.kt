package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * The extra-payment list's rows (AdditionalPayPagingContainer): each payment as AdditionalPayContainer; reaching
 * the last row calls [onPaging].
 */
@Composable
fun PagingScrollViewComposable(
    pagingItems: List<ListViewType>,
    onPaging: () -> Unit,
    onAddClicked: (AdditionalPay) -> Unit,
    onDeleteClicked: (Long) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        itemsIndexed(pagingItems) { index, item ->
            if (index == pagingItems.lastIndex) LaunchedEffect(pagingItems.size) { onPaging() }
            if (item is AdditionalPay) {
                AdditionalPayContainer(additionalPay = item, onAction = onAddClicked, onItemClick = onDeleteClicked)
            }
        }
    }
}
