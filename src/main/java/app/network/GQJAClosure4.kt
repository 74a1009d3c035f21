package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the pager to the selected tab and, on event 2, reselects the
 * current tab and expands the app bar.
 */
internal class GQJAClosure4(
    private val storeMenu: StoreMenuFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            storeMenu.viewModel().tabFlow().collect { page ->
                storeMenu.postDelay(100L) {
                    storeMenu.binding().viewPager.setCurrentItem(page)
                }
            }
        }

        scope.launch {
            storeMenu.tabs().eventFlow().collect {
                // Only event 2 reacts; it reselects the current tab and expands the app bar with
                // animation.
                if (it == 2) {
                    storeMenu.viewModel().selectTab(storeMenu.viewModel().tabFlow().value)
                    storeMenu.appBar.setExpanded(true, true)
                }
            }
        }
    }
}
