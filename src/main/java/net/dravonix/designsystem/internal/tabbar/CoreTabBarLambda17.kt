/*
 * Re-runs flexibleTabRow with the captured tabs, selection, scrollable flag, color and callback
 * for each composer passed in.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda17(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val scrollable: Boolean,
    private val color: Long,
    private val onSelectTab: (Int) -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * No changed or defaultMask is stored; the only Int passed on is the caller's changedRevision.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        flexibleTabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            scrollable = scrollable,
            color = color,
            onSelectTab = onSelectTab,
            composer = composer,
            changedRevision = changedRevision,
        )
}
