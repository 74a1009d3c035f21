/*
 * A suspending effect that jumps the list to its first item without animation, then clears
 * isScrolling.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopEffect(
    private val listState: LazyListState,
    private val isScrolling: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.scrollToItem(0)
        // Cleared only after the jump completes.
        isScrolling.value = false
    }
}
