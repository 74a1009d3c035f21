/*
 * Starts two coroutines in the given scope that keep the home fragment's pager and app bar in step
 * with view model events and tab selections.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveScopeSuspendLambda(
    private val fragment: SomeHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            scope.launch {
                viewModel.homeEvents.collect {
                    // The id is read before the list is rebuilt, so the same tab is shown again at
                    // its new position afterwards; pagerAdapter must be non-null whenever an event
                    // arrives.
                    val tabId = viewModel.tabState.selectedId()
                    pagerAdapter!!.items.clear()
                    pagerAdapter!!.items.also { it.addAll(viewModel.tabState.items()) }

                    pagerAdapter!!.notifyDataSetChanged()
                    // Passing false jumps to the page without a smooth scroll.
                    binding.viewPager.setCurrentItem(viewModel.tabState.positionOf(tabId), false)
                }
            }

            scope.launch {
                tabSelector.selectedTabFlow()
                    .collect { tab ->
                        // The first tab re-selects the current page and expands the app bar
                        if (tab == 0) {
                            viewModel.tabState.select(viewModel.tabState.selectedId())
                            appBar.setExpanded(true, true)
                        }
                    }
            }
        }
    }
}
