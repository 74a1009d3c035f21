/*
 * Builds a lazy-grid cell composable from a shared AnnotatedTextState, a divider flag and three
 * callbacks, and returns true when it draws the item. Bullet info items read their text, counts
 * and style from the shared state, not from the item. Choice options render their own title,
 * subtitle and flags. Other types draw nothing and return false.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Grid cell content of the choice container; returns false for items it does not render.
fun ChoiceContainerItem(
    state: AnnotatedTextState,
    showDivider: Boolean,
    onBulletClick: () -> Unit,
    onFooterClick: () -> Unit,
    onItemClick: (ListViewType) -> Unit,
): @Composable LazyGridItemScope.(Int, ListViewType) -> Boolean = { _, item ->
    when (item) {
        is BulletInfoItem -> {
            // totalCount is the size of state.options, and choosingCount comes from
            // state.selectedOption.
            BulletInfoItemContent(
                annotatedText = state.annotatedText,
                totalCount = state.options.size,
                choosingCount = state.selectedOption,
                showDivider = showDivider,
                style = state.style,
                onBulletClick = onBulletClick,
                onFooterClick = onFooterClick,
            )
            true
        }

        is ChoiceOptionItem -> {
            // Keying remember on both the callback and the item reuses one ChoiceClickAction
            // across recompositions and rebuilds it only when either key changes.
            ChoiceItemContent(
                title = item.title,
                subtitle = item.subtitle,
                selected = item.selected,
                checked = item.checked,
                enabled = item.enabled,
                modifier = Modifier,
                onClick = remember(onItemClick, item) { ChoiceClickAction(onItemClick, item) },
            )
            true
        }

        else -> false
    }
}
