/*
 * Suspend lambda that animates the wrapped scroll state to offset zero, returning the content to
 * its start.
 */
package app.network

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToStartSecond(private val state: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollTo(0)
    }
}
