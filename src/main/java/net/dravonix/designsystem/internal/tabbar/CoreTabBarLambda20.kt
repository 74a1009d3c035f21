/*
 * Repeats scrollableTabRow with the stored tabs, selected index, color and selection callback for
 * each composer it receives.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda20(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val color: Long,
    private val onSelectTab: (Int) -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * Stores no changed or defaultMask; the revision Int is taken straight from the caller.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        scrollableTabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            color = color,
            onSelectTab = onSelectTab,
            composer = composer,
            changedRevision = changedRevision,
        )
}
