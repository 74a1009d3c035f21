/*
 * Packs the arguments of tabBarChip01Items into a LazyListScope receiver function, so a lazy list
 * can run it to declare its items from the captured list, selection, scroll state and padding.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class TabBarLambda41(
    val items: List<String>,
    val currentIndex: Int,
    val coroutineScope: CoroutineScope,
    val onSelectTab: (index: Int) -> Unit,
    val state: LazyListState,
    val contentPaddingPx: Float
) : LazyListScope.() -> Unit {
    /**
     * Only the receiver scope p1 arrives at call time, and it is handed over as lazyListScope.
     */
    override fun invoke(p1: LazyListScope) {
        tabBarChip01Items(
            items = items,
            currentIndex = currentIndex,
            coroutineScope = coroutineScope,
            onSelectTab = onSelectTab,
            state = state,
            contentPaddingPx = contentPaddingPx,
            lazyListScope = p1
        )
    }

}
