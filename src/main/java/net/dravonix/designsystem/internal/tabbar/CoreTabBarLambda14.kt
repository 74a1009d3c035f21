/*
 * Turns a tab index into a launchScrollToPage call on the captured pager and scope.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class CoreTabBarLambda14(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : Function1<Int, Unit> {
    /**
     * Pager and scope are fixed at construction; only index varies.
     */
    override fun invoke(index: Int) =
        launchScrollToPage(
            pagerState = pagerState,
            scope = scope,
            index = index,
        )
}
