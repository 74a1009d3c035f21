/*
 * Binds one grid item and its index to an item content lambda. The result is a LazyGridItemScope
 * lambda taking an Int, and it forwards to gridItemsContent.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.network.ListViewType

class InfiniteGridListComposeLambda3(
    val content: @Composable LazyGridItemScope.(Int, ListViewType) -> Unit,
    val index: Int,
    val item: ListViewType
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, itemIndex: Int) {
        // Both the index captured at construction and the itemIndex given at call time are handed
        // on, together with the receiver scope.
        gridItemsContent(content, index, item, scope, itemIndex)
    }
}
