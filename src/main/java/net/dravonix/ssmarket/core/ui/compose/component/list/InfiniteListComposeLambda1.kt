/*
 * Keeps the items, retry and load-more callbacks, modifier, LazyListState, padding, threshold,
 * empty content and item content of an InfiniteList call, along with two flag words. Invoking it
 * with a Composer repeats that call.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.network.ListViewType

// Restarts InfiniteList with the arguments of its last composition.
class InfiniteListComposeLambda1(
    val items: List<ListViewType>,
    val onRetry: () -> Unit,
    val modifier: Modifier,
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val onLoadMore: () -> Unit,
    val threshold: Int,
    val emptyContent: @Composable () -> Unit,
    val itemContent: @Composable LazyItemScope.(Int, ListViewType) -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is not read. The result depends only on the fields captured
     * when the object was built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in field order, followed by the composer. Then comes $changed with its
        // lowest bit set and passed through updateChangedFlags, and finally $default unchanged.
        // Reordering the fields without matching InfiniteList's parameters would pass values to
        // the wrong slots.
        InfiniteList(
            items,
            onRetry,
            modifier,
            listState,
            contentPadding,
            onLoadMore,
            threshold,
            emptyContent,
            itemContent,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
