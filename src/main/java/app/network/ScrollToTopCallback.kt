/*
 * Invoking it launches a coroutine in the held scope that animates the list to its first item, so
 * plain callbacks can trigger it.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopCallback(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            listState.animateScrollToItem(0)
        }
    }
}
