/*
 * Stores the tabs, selection, modifier, both colors, callback and flag Ints of one
 * coreFixedTabBarRestart call, and re-runs that call each time it is invoked as a (Composer?, Int)
 * -> Unit function.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda6(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val modifier: Modifier,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val onTabSelected: (Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured arguments match CoreTabBarLambda1, but they go to coreFixedTabBarRestart
     * instead of coreFixedTabBarEarlyRestart.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        coreFixedTabBarRestart(
            tabs = tabs,
            selectedIndex = selectedIndex,
            modifier = modifier,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            onTabSelected = onTabSelected,
            changed = changed,
            defaultMask = defaultMask,
            composer = composer,
            changedRevision = changedRevision,
        )
}
