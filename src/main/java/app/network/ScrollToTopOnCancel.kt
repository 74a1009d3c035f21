/*
 * Suspending block that animates the given ScrollState back to offset zero and returns once the
 * animation ends.
 */
package app.network

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopOnCancel(
    private val listState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollTo(0)
    }
}
