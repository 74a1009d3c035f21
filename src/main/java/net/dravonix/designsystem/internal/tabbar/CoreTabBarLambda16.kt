/*
 * Adapts flexibleTabIndicator to a (tab positions, Composer?, Int) function by fixing index and
 * color at construction, so the caller supplies only the positions, composer and Int.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda16(
    private val index: Int,
    private val color: Long,
) : Function3<List<TabPosition>, Composer?, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer?, changedRevision: Int) =
        flexibleTabIndicator(
            index = index,
            color = color,
            tabPositions = tabPositions,
            composer = composer,
            changedRevision = changedRevision,
        )
}
