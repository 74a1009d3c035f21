package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the pager to the selected tab and, when the main screen shows the store tab (index 2),
 * reselects the current tab and expands the app bar.
 */
internal class GQJAClosure4(
    private val storeMenu: StoreMenuFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            storeMenu.viewModel.selectedTab.collect { page ->
                storeMenu.postDelay(100L) {
                    storeMenu.binding.pager.setCurrentItem(page)
                }
            }
        }

        scope.launch {
            storeMenu.hostVm.tabNavigator.currentIndex().collect {
                // Only the store tab (2) reacts; it reselects the current tab and expands the app
                // bar with animation.
                if (it == 2) {
                    storeMenu.viewModel.setSelectedTab(storeMenu.viewModel.selectedTab.value)
                    storeMenu.appBar.setExpanded(true, true)
                }
            }
        }
    }
}
