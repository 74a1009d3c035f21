/*
 * Wraps one coreScrollableTabBarRestart call, storing its tabs, selection, selected and unselected
 * colors, modifier, callback and flag Ints, and calls it again each time it is invoked with a
 * composer and Int.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda21(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val modifier: Modifier,
    private val onSelectTab: (Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Unlike CoreTabBarLambda18, no scrollable flag is captured or passed.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        coreScrollableTabBarRestart(
            tabs = tabs,
            selectedIndex = selectedIndex,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            modifier = modifier,
            onSelectTab = onSelectTab,
            changed = changed,
            defaultMask = defaultMask,
            composer = composer,
            changedRevision = changedRevision,
        )
}
