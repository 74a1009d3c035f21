/*
 * Renders the order's fee row in a lazy list item from the fee title and currency. It passes
 * through both a click handler and a text-change callback that takes a String.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.TextInputContent(
    detail: OrderDetailUiModel,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit
) {
    FeeContent(
        title = detail.feeTitle,
        currency = detail.currency,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        onClick = onClick,
        onValueChange = onValueChange
    )
}
