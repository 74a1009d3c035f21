/*
 * Stores a LazyListState, the item list, a threshold and the load-more callback plus two flag
 * words. On invocation with a Composer it reruns OnBottomReached, the list version of the grid's
 * bottom check.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.network.ListViewType

// Restarts OnBottomReached with the arguments of its last composition.
class InfiniteListComposeLambda2(
    val listState: LazyListState,
    val items: List<ListViewType>,
    val threshold: Int,
    val onLoadMore: () -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer's changed value is ignored. $changed, with its lowest bit set, goes through
     * updateChangedFlags, while $default goes straight through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        OnBottomReached(
            listState,
            items,
            threshold,
            onLoadMore,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
