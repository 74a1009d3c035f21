/*
 * Stores a UI model, retry and load-more callbacks, a spacing value and two Int flag words, and
 * repeats the ProcessReservedUiModel call with them each time it is invoked with a Composer.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

// Restarts ProcessReservedUiModel with the arguments of its last composition.
class InfiniteGridListComposeLambda0(
    val uiModel: Any,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val spacing: Dp,
    val `$changed`: Int,
    val `$default`: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. The stored $changed word has its lowest bit set, then
     * passes through updateChangedFlags, while $default is forwarded as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProcessReservedUiModel(
            uiModel,
            onRetry,
            onLoadMore,
            spacing,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
