/*
 * Joins a list item, its index and content lambda with click and long-click callbacks. The result
 * is a LazyItemScope lambda without arguments that forwards them to listItemClickContent.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.network.ListViewType

class InfiniteListComposeLambda5(
    val content: @Composable LazyItemScope.(Int, ListViewType) -> Unit,
    val index: Int,
    val item: ListViewType,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The receiver scope comes last. Unlike the one-Int variant, no call-time index is
        // available here, so only the captured index is passed.
        listItemClickContent(content, index, item, onClick, onLongClick, scope)
    }
}
