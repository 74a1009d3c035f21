package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls [listState] to the first item, then calls [onDone]. */
internal class ScrollToTopAndInvoke(
    private val listState: LazyListState,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The jump is instant rather than animated, and onDone runs only after it completes
        // without cancellation.
        listState.scrollToItem(index = 0)
        onDone()
    }
}
