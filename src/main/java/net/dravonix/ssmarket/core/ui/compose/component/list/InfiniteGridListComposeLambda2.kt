/*
 * Keeps a LazyGridState, the item list, a threshold, the load-more callback and two flag words.
 * Invoking it with a Composer replays OnBottomReached, so the grid's bottom check can run again
 * with those values.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.network.ListViewType

// Restarts OnBottomReached with the arguments of its last composition.
class InfiniteGridListComposeLambda2(
    val state: LazyGridState,
    val items: List<ListViewType>,
    val threshold: Int,
    val onLoadMore: () -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the stored flags count here, not the incoming changed value. $changed gets its lowest
     * bit set before updateChangedFlags, and $default passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        OnBottomReached(
            state,
            items,
            threshold,
            onLoadMore,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
