/*
 * Renders one comment row of a lazy list per index, passing that row's text to the click and
 * long-click callbacks.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LazyItemContent(
    private val items: List<String>,
    private val onClick: (String) -> Unit,
    private val onLongClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        CommentItem(
            commentText = item,
            onClick = { onClick(item) },
            onLongClick = { onLongClick(item) },
            modifier = with(scope) { Modifier.animateItem() }
        )
    }
}
