/*
 * Renders the order's notice row in a lazy list item with the caller's click handler. It has 16dp
 * padding on each side, 12dp above and 24dp below.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DetailRowContent(
    detail: OrderDetailUiModel,
    onClick: () -> Unit
) {
    NoticeContent(
        notice = detail.notice,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 24.dp),
        onClick = onClick
    )
}
