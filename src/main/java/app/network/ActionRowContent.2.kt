/*
 * Renders the order's refund row inside a lazy list item, using the refund title and currency from
 * the order detail and passing the caller's click handler through.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ActionRowContent(
    detail: OrderDetailUiModel,
    onClick: () -> Unit
) {
    RefundContent(
        title = detail.refundTitle,
        currency = detail.currency,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        onClick = onClick
    )
}
