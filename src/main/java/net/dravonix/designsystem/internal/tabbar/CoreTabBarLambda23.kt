/*
 * Re-issues tabRow with the captured tabs, selected index, color and callback every time it is
 * invoked with a composer and Int.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda23(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val color: Long,
    private val onSelectTab: (Int) -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * The Int passed on is the caller's, not a stored one.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        tabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            color = color,
            onSelectTab = onSelectTab,
            composer = composer,
            changedRevision = changedRevision,
        )
}
