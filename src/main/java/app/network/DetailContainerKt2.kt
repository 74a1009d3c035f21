/*
 * Shows the delivery detail as a lazy vertical list, keeping its scroll position in a remembered
 * list state and building the rows through DetailContainerContent.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DetailContainer(
    deliveryDetail: DeliveryDetailUiModel,
    currency: Currency,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onLoadMore: () -> Unit,
    onDismiss: () -> Unit
) {
    val state = rememberLazyListState()

    LazyColumn(modifier =  modifier, state = state,
        content = remember(deliveryDetail, onClick, onRetry, onMoreClick, currency, onBackClick, onTextChange, onDismiss, onLoadMore) {
            DetailContainerContent(deliveryDetail, onClick, onRetry, onMoreClick, currency,  onBackClick, onTextChange, onDismiss, onLoadMore)
        }
    )
}
