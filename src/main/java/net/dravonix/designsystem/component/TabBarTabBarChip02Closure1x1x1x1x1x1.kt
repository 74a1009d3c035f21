/*
 * Click handler for one chip. It launches on coroutineScope, reports index through onSelectTab,
 * and then animates the list so that item is centered using contentPaddingPx.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem

internal class TabBarTabBarChip02Closure1x1x1x1x1x1(
    val coroutineScope: CoroutineScope,
    val onSelectTab: (index: Int) -> Unit,
    val index: Int,
    val state: LazyListState,
    val contentPaddingPx: Float
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
                // The callback runs before the scroll animation starts, so selection never waits
                // for scrolling.
                onSelectTab(index)
                state.animateScrollAndCentralizeItem(index, contentPaddingPx)
            }
    }

}
