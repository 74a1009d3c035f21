/*
 * Captures a LazyItemScope, one item and its click and long-click callbacks with two flag words.
 * Invoking it with a Composer calls ProcessReservedUiModel with these, which is a different
 * parameter list from the grid holder that calls a function of the same name.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.network.ListViewType

// Restarts ProcessReservedUiModel with the arguments of its last composition.
class InfiniteListComposeLambda3(
    val scope: LazyItemScope,
    val item: ListViewType,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed parameter is unused. The stored $changed, with its lowest bit set, passes
     * through updateChangedFlags, and $default is sent as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProcessReservedUiModel(
            scope,
            item,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
