/*
 * Scrolls a lazy list back to its first entry when launched as a coroutine block.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopEffect(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
