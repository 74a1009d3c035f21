/*
 * When run, animates the captured PagerState to the captured page; the CoroutineScope argument is
 * ignored.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class CoreTabBarCoreTabBarLayoutClosure1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation finishes or the coroutine is cancelled.
        pagerState.animateScrollToPage(index)
    }
}
