/*
 * Stores the tab list, selected index, click callback, modifier and two Int values, so each
 * (Composer, Int) call reruns the bar content with them.
 */
package net.dravonix.ssmarket.core.ui.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

// Forwards its captured arguments to bottomBarContent.
class BottomBarComposeLambda5(
    val items: ImmutableList,
    val selectedIndex: Int,
    val onTabClick: (Int) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Captured values keep constructor order, and this call's composer and flags come last.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        bottomBarContent(items, selectedIndex, onTabClick, modifier, changed, defaults, composer, changedFlags)
    }
}
