/*
 * Binds index and color for scrollableTabIndicator; each invoke forwards them with the tab
 * positions, composer and Int it receives.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda19(
    private val index: Int,
    private val color: Long,
) : Function3<List<TabPosition>, Composer?, Int, Unit> {
    /**
     * tabPositions is not read here, only passed on.
     */
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer?, changedRevision: Int) =
        scrollableTabIndicator(
            index = index,
            color = color,
            tabPositions = tabPositions,
            composer = composer,
            changedRevision = changedRevision,
        )
}
