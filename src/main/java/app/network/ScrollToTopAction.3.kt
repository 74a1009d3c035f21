/*
 * Turns a coroutine scope and list state into a plain no-argument callback, so callers that cannot
 * suspend can trigger the scroll.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the list back to its first item.
internal class ScrollToTopAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // The animated scroll suspends, so it runs in a new coroutine and invoke returns at once.
        coroutineScope.launch {
            listState.animateScrollToItem(0)
        }
    }
}
