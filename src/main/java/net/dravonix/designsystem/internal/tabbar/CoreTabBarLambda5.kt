/*
 * Replays fixedTabRow with a stored tab list, selected index, color and selection callback for
 * each composer given.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda5(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val color: Long,
    private val onSelectTab: (Int) -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * No changed or defaultMask fields exist; changedRevision comes from the caller.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        fixedTabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            color = color,
            onSelectTab = onSelectTab,
            composer = composer,
            changedRevision = changedRevision,
        )
}
