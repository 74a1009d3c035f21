/*
 * Freezes one coreScrollableTabBarFlexibleRestart call, with its tabs, selection, both colors,
 * scrollable flag, modifier, callback and flag Ints, and repeats it on invoke with the composer
 * and revision Int it gets.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda18(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val scrollable: Boolean,
    private val modifier: Modifier,
    private val onSelectTab: (Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * changed and defaultMask are replayed as captured; since all fields are immutable vals,
     * different values need a new instance.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        coreScrollableTabBarFlexibleRestart(
            tabs = tabs,
            selectedIndex = selectedIndex,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            scrollable = scrollable,
            modifier = modifier,
            onSelectTab = onSelectTab,
            changed = changed,
            defaultMask = defaultMask,
            composer = composer,
            changedRevision = changedRevision,
        )
}
