/*
 * Builds a coroutine block that animates a grid to the item at colorCount.count, shifted by count
 * pixels.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

internal fun ColorGridScrollSuspend(lazyGridState: LazyGridState, colorCount: ColorCount, count: Int): suspend CoroutineScope.() -> Unit = {
    lazyGridState.animateScrollToItem(
        index = colorCount.count,
        scrollOffset = count
    )
}
