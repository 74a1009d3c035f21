/*
 * Stores all arguments of one coreFixedTabBarEarlyRestart call and repeats that call whenever it
 * is invoked as a (Composer?, Int) -> Unit function, the shape Compose uses for composable bodies.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda1(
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
     * Only composer and changedRevision come from the caller; changed and defaultMask go back
     * exactly as captured.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        coreFixedTabBarEarlyRestart(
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
