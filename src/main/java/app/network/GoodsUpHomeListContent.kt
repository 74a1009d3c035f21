/*
 * Fills a LazyListScope with the goods-up home list, choosing entries from GoodsUpHomeState. When
 * errorState is set, the list holds only an error item that carries the retry callback. Otherwise
 * the entries go in a fixed order: a sticky selection header, a summary, then the goods rows or an
 * empty placeholder. Unless selecting, a second sticky header follows with the other rows or a
 * bottom item, and a footer comes last.
 */
package app.network

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

internal class GoodsUpHomeListContent(
    private val state: GoodsUpHomeState,
    private val onRetry: () -> Unit,
    private val onSelectAllClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onSelectionChange: (net.dravonix.ssmarket.core.domain.model.item.ItemRef, Boolean) -> Unit,
    private val onItemClick: (net.dravonix.ssmarket.core.domain.model.item.ItemRef) -> Unit,
    private val onItemSelect: (Long) -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        if (state.errorState != null) {
            scope.item(
                content = ErrorCaseContent(state, onRetry)
            )
        } else {
            scope.stickyHeader(
                content = GoodsUpSelectedHeaderItem(
                    state = state,
                    onSelectAllClick = onSelectAllClick,
                    onDeleteClick = onDeleteClick
                )
            )
            scope.item(
                content = GoodsUpHomeComposables.summaryItem()
            )
            if (state.goodsItems.isEmpty()) {
                scope.item(
                    content = GoodsUpHomeComposables.emptyItem()
                )
            } else {
                val goodsItems = state.goodsItems
                // The key argument is null, so rows are tracked by position. The third argument
                // fills the contentType slot of items(count, key, contentType, itemContent).
                scope.items(goodsItems.size, null, IndexedItemLookup(goodsItems), LazyGoodsItemContent(
                    goodsItems, state, onSelectionChange, onItemClick, onItemSelect))
            }
            // In selection mode the second header and the other rows are left out, so the footer
            // follows the goods rows directly.
            if (!state.isSelecting) {
                scope.stickyHeader(
                    content = ContentSection(state)
                )
                if (state.otherItems.isEmpty()) {
                    scope.item(
                        content = GoodsUpHomeComposables.bottomItem()
                    )
                } else {
                    val otherItems = state.otherItems
                    scope.items(otherItems.size, null, IndexedItemAccessor(otherItems), LazyGoodsItemWithSpacer(
                        otherItems, onSelectionChange))
                }
            }
            scope.item(
                content = GoodsUpHomeComposables.footerItem()
            )
        }
    }
}
