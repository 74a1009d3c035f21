/*
 * Stores every argument of one tabBarChip01Body call so the same call can run again later as a
 * (Composer, Int) function value, with only the Composer and an Int supplied each time.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class TabBarLambda44(
    val items: List<String>,
    val currentIndex: Int,
    val modifier: Modifier,
    val state: LazyListState,
    val coroutineScope: CoroutineScope,
    val color: Long,
    val onSelectTab: (index: Int) -> Unit,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * Captured fields pass through unchanged, and both stored flag words, changed and changed1,
     * travel next to the caller's p2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        tabBarChip01Body(
            items = items,
            currentIndex = currentIndex,
            modifier = modifier,
            state = state,
            coroutineScope = coroutineScope,
            color = color,
            onSelectTab = onSelectTab,
            p1 = p1,
            changed = changed,
            changed1 = changed1,
            p2 = p2
        )
    }

}
