/*
 * Fixes index and color for tabIndicator; each invoke hands them on with the tab positions,
 * composer and revision Int supplied by the caller.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda22(
    private val index: Int,
    private val color: Long,
) : Function3<List<TabPosition>, Composer?, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer?, changedRevision: Int) =
        tabIndicator(
            index = index,
            color = color,
            tabPositions = tabPositions,
            composer = composer,
            changedRevision = changedRevision,
        )
}
