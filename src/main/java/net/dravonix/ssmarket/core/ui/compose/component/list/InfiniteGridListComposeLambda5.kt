/*
 * Pairs a grid item, its index and its content lambda with click and long-click callbacks and an
 * outer BoxWithConstraintsScope. The result is a no-argument LazyGridItemScope lambda that hands
 * everything to gridBoxContent.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.network.ListViewType

class InfiniteGridListComposeLambda5(
    val content: @Composable LazyGridItemScope.(Int, ListViewType) -> Unit,
    val index: Int,
    val item: ListViewType,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val boxScope: BoxWithConstraintsScope
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The grid item scope is passed last, after the captured box scope, so gridBoxContent can
        // use both the item's scope and the box's scope.
        gridBoxContent(content, index, item, onClick, onLongClick, boxScope, scope)
    }
}
