package app.network

import androidx.compose.foundation.pager.PagerState

/**
 * Jumps to page without animation; the scope argument is ignored.
 */
internal class ScrollToPageLambda(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        pagerState.scrollToPage(page)
    }
}
