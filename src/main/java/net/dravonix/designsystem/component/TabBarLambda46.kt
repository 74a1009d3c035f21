/*
 * Wraps PreviewTabBarSegment01Layout2DepthBody as a (Composer, Int) function that reuses its
 * stored changed value.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TabBarLambda46(
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewTabBarSegment01Layout2DepthBody(changed, p1, p2)
    }

}
