/*
 * A suspend function object that, when invoked, jumps the given LazyListState to its first item.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopCoroutine(
    private val localListState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        localListState.scrollToItem(0)
    }
}
