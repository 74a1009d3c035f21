/*
 * Builds the LazyColumn's item sequence: two fixed top slots, then optional search and summary
 * rows, then one list of data rows, then a fixed bottom slot. isGrouped picks which of the two
 * item lists is rendered.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

class ReservationListBuilder(
    private val headerVisible: Boolean,
    private val isGrouped: Boolean,
    private val primaryItems: List<RestockItem>,
    private val secondaryItems: List<ReservationDisplayItem>,
    private val query: String,
    private val onClearClick: () -> Unit,
    private val onSearchSubmit: () -> Unit,
    private val startIndex: Int,
    private val endIndex: Int,
    private val isEmptyState: Boolean,
    private val onFilterClick: () -> Unit,
    private val itemContent: (index: Int, item: RestockItem) -> Unit,
    private val onItemClick: ((RestockItem) -> Unit)?,
    private val itemTypeContent: (index: Int, item: Any) -> Unit,
    private val onAddClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Item order matters for position-based lookup. For example, headerVisible=false,
     * isGrouped=false and 3 primary items give 2 + 2 + 3 + 1 = 8 items.
     */
    override fun invoke(scope: LazyListScope) {
        val slots = ReservationListSlots
        scope.item(content = slots.topSlot)
        scope.item(content = slots.middleSlot)
        // Both the search field and the summary row appear only when headerVisible is false.
        if (!headerVisible) {
            scope.item(
                content = SearchInputItem(query, onClearClick, onSearchSubmit),
            )
        }
        if (!headerVisible) {
            scope.item(
                content = ReservationRowItem(startIndex, endIndex, isEmptyState, onFilterClick),
            )
        }
        // key is null, so rows are identified by position. An empty list emits no rows and leaves
        // only the fixed items.
        if (!isGrouped) {
            scope.items(
                count = primaryItems.size,
                key = null,
                contentType = ItemTypeLambda(primaryItems),
                itemContent = ItemContentLambda(primaryItems, itemContent, onItemClick, itemTypeContent, primaryItems, onAddClick),
            )
        } else {
            // Grouped mode ignores primaryItems entirely and renders secondaryItems with their own
            // content-type and row lambdas.
            val source = secondaryItems
            scope.items(
                count = source.size,
                key = null,
                contentType = ItemTypeAltLambda(source),
                itemContent = ItemContentAltLambda(source, source, itemContent, onItemClick, itemTypeContent),
            )
        }
        // The bottom slot always comes last, whichever list was rendered.
        scope.item(content = slots.bottomSlot)
    }
}
