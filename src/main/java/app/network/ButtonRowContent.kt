/*
 * Renders the order's status information row in a lazy list item and passes through two separate
 * click handlers. It has 16dp padding on each side and 16dp below, with none above.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ButtonRowContent(
    detail: OrderDetailUiModel,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    InfoContent(
        statusInfo = detail.statusInfo,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        onFirstClick = onFirstClick,
        onSecondClick = onSecondClick
    )
}
