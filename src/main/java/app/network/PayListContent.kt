/*
 * Fills a lazy list in a fixed order. First comes the order method section, then one row for each
 * entry in contents.items, then the total price, then a divider and finally the guide text footer.
 * The constructor callbacks are handed on to the item builders that need them, and the footer
 * receives onFooterClick.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

class PayListContent(
    private val contents: Contents,
    private val onHeaderClick: () -> Unit,
    private val onOrderSelected: (Int) -> Unit,
    private val onMethodChanged: (OrderMethodUiModel) -> Unit,
    private val onDismiss: () -> Unit,
    private val onAddClick: () -> Unit,
    private val onItemClick: (Int, OrderItemUiModel) -> Unit,
    private val onItemToggle: (Int, OrderItemUiModel) -> Unit,
    private val onItemLongClick: (Int, OrderItemUiModel) -> Unit,
    private val onItemEdit: (Int, OrderItemUiModel) -> Unit,
    private val onPriceClick: (Int, OrderItemUiModel) -> Unit,
    private val onCouponClick: (OrderItemUiModel) -> Unit,
    private val onGuideClick: (String) -> Unit,
    private val onEventClick: (String) -> Unit,
    private val onFooterClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = PayListItem(
                contents,
                onHeaderClick,
                onOrderSelected,
                onMethodChanged,
                onDismiss,
            )
        )

        val items = contents.items
        // The arguments are positional: a count, no key function and a content type function. With
        // no key, items are identified by position, so reordering entries moves state by index
        // rather than by entry.
        scope.items(
            items.size,
            null,
            ListItemLookup(items),
            PayListItemContent(
                items,
                contents,
                onAddClick,
                onItemClick,
                onItemToggle,
                onItemLongClick,
                onItemEdit,
                onPriceClick,
                onCouponClick,
                onGuideClick,
                onEventClick,
            ),
        )

        // This item comes after all the entries, and it renders only the total price.
        scope.item(content = PayListHeader(contents))

        scope.item {
            DravonixDivider(
                margin = 16.dp,
            )
        }

        scope.item {
            GuideTextContent(onClick = onFooterClick)
        }
    }
}
