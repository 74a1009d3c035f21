/*
 * Stores the arguments of one tabBarSlider01Body call, which needs no scroll state, coroutine
 * scope or color, so it can run again later as a (Composer, Int) function.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TabBarLambda7(
    val items: List<String>,
    val currentIndex: Int,
    val modifier: Modifier,
    val onSelectTab: (index: Int) -> Unit,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the Composer p1 and the Int p2 come from the caller; everything else is the stored
     * values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        tabBarSlider01Body(
            items = items,
            currentIndex = currentIndex,
            modifier = modifier,
            onSelectTab = onSelectTab,
            p1 = p1,
            changed = changed,
            changed1 = changed1,
            p2 = p2
        )
    }

}
