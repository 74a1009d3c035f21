/*
 * Captures every setting a grid body needs: column count, enabled flag, padding, state, both
 * arrangements, items, item and header content, and the retry and load-more callbacks. The result
 * is a lambda with a BoxWithConstraintsScope receiver, and it forwards all of these to
 * gridLayoutContent.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import app.network.ListViewType

/**
 * Unlike the restart holders, it keeps no flag words. All fields are forwarded on every call, and
 * nothing is derived from them.
 */
class InfiniteGridListComposeLambda6(
    val columns: Int,
    val enabled: Boolean,
    val contentPadding: PaddingValues,
    val state: LazyGridState,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val items: List<ListViewType>,
    val itemContent: @Composable LazyGridItemScope.(Int, ListViewType) -> Unit,
    val header: @Composable LazyGridItemScope.() -> Unit,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The BoxWithConstraintsScope receiver goes last, so gridLayoutContent can read the box's
        // scope alongside the captured grid settings.
        gridLayoutContent(
            columns,
            enabled,
            contentPadding,
            state,
            verticalArrangement,
            horizontalArrangement,
            items,
            itemContent,
            header,
            onRetry,
            onLoadMore,
            scope
        )
    }
}
