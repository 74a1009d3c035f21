/*
 * Starts two collectors in the given scope on the container view model's flows. Each one scrolls
 * this sub-fragment's list to the top only when the emitted value targets its own tab index.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SomeHomeDomePickSubFragmentBClosure5(
    private val fragment: SomeHomeDomePickSubFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke returns as soon as both coroutines are launched and does not wait for either flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Scroll-to-top requests sent by the container for this tab
        scope.launch {
            fragment.containerViewModel().eventFlow.collect { value ->
                if (value.key == "EVENT_SCROLL_TO_TOP") {
                    val currentTabIndex = fragment.viewModel.tabIndex
                    // The payload is cast to Int. For example, payload 2 scrolls the tab whose
                    // tabIndex is 2 and is ignored by the tab with tabIndex 0.
                    if (currentTabIndex == value.payload as Int) {
                        fragment.scrollListener.scrollToTop()
                    }
                }
            }
        }
        // Reselecting the current tab scrolls it back to the top
        scope.launch {
            // An emitted index counts only if it equals this tab's index and isSelectedTab() is
            // true at that moment.
            fragment.containerViewModel().tabIndexFlow.collect { value ->
                if (
                    fragment.isSelectedTab() &&
                    value == fragment.viewModel.tabIndex
                ) {
                    fragment.scrollToTop()
                }
            }
        }
    }
}
