/*
 * Binds index and color for fixedTabIndicator, leaving the tab positions, composer and revision
 * Int to be supplied by whoever invokes it.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda4(
    private val index: Int,
    private val color: Long,
) : Function3<List<TabPosition>, Composer?, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer?, changedRevision: Int) =
        fixedTabIndicator(
            index = index,
            color = color,
            tabPositions = tabPositions,
            composer = composer,
            changedRevision = changedRevision,
        )
}
