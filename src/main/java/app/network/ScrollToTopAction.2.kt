/*
 * A zero-argument callback that animates a lazy list back to its first item.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val state: LazyListState
) : () -> Unit {

    override fun invoke() {
        // The scroll is launched rather than awaited, so invoke returns before the animation ends.
        scope.launch { state.animateScrollToItem(0) }
    }
}
