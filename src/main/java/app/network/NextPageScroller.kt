/*
 * Scrolls the pager forward one page with animation, never past the index held in pageCount.
 */
package app.network

import androidx.compose.foundation.pager.PagerState
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

internal class NextPageScroller(
    private val pagerState: PagerState,
    private val pageCount: AtomicReference<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This fails if pageCount is still null; with current page 4 and a count of 4, the target
        // stays 4.
        pagerState.animateScrollToPage(
            min(pagerState.currentPage + 1, pageCount.get()!!)
        )
    }
}
