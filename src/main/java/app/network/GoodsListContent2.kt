/*
 * Fills a lazy list with rows built from the goods UI state, picking the row type for each item. A
 * goods section gives one header row and then one row per option, and each option is checked
 * against the state's selection. A TypedLabel gives a shared error row. Any other item goes to
 * ReservedUiItemContent along with the retry and close callbacks.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class GoodsListContent2(
    private val state: GoodsUiState,
    private val onSectionClick: (Long, String) -> Unit,
    private val onItemClick: (Long, GoodsInfoUiModel.Option) -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        state.items.forEach { item ->
            if (item is GoodsInfoUiModel) {
                scope.item {
                    // The header's click lambda is remembered, keyed on the callback and the item,
                    // so it is rebuilt only when one of them changes.
                    GoodsSectionHeader(
                        title = item.name,
                        subtitle = item.subtitle,
                        badgeText = item.badgeText,
                        isHighlighted = item.isHighlighted,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        onClick = remember(
                            onSectionClick,
                            item
                        ) { { onSectionClick(item.id, item.name) } },
                    )
                }

                item.options.forEach { option ->
                    scope.item {
                        // Each option row starts with its own 8 dp spacer, which spaces it from
                        // the header or from the option above.
                        VerticalSpacer(8.dp)

                        // An option counts as selected only when the section id, the option key
                        // and the shown text all match the selection. An empty label falls back to
                        // defaultText, so label "" with defaultText "Any" matches selectedText
                        // "Any".
                        GoodsOptionItem(
                            option = option,
                            isSelected = item.id == state.selection.selectedId &&
                                    option.key == state.selection.selectedKey &&
                                    option.label.ifEmpty { option.defaultText } == state.selection.selectedText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            onClick = remember(
                                onItemClick,
                                item,
                                option
                            ) { InvokeWithItemAction(onItemClick, item, option) },
                        )
                    }
                }
            } else if (item is TypedLabel) {
                // Error rows use none of the item's data and reuse one shared content block.
                scope.item(content = GoodsErrorComposables.errorItem)
            } else {
                scope.item {
                    ReservedUiItemContent(
                        model = item,
                        onRetry = onRetry,
                        onClose = onClose,
                    )
                }
            }
        }
    }
}
