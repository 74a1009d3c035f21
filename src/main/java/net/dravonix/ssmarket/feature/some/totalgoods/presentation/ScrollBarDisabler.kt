/*
 * Suspend block that turns off the vertical scrollbar on the fragment binding's recycler view; the
 * scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.CoroutineScope

internal class ScrollBarDisabler(
    private val fragment: SomeHomePageTotalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.binding.recyclerView.isVerticalScrollBarEnabled = false
    }
}
