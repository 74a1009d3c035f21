/*
 * Draws the sticky selection header of the goods-up list by handing CreatedTitle the state's
 * title, display count, number of selected ids and selection mode, plus the select-all and delete
 * callbacks.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GoodsUpSelectedHeaderItem(
    private val state: GoodsUpHomeState,
    private val onSelectAllClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        CreatedTitle(
            title = state.title, displayCount = state.displayCount, selectedCount = state.selectedIds.size, isSelecting = state.isSelecting, onSelectAllClick = onSelectAllClick, onDeleteClick = onDeleteClick)
    }
}
