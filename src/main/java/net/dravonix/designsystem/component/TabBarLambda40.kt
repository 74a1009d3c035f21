/*
 * Wraps PreviewTabBarChip01Body as a (Composer, Int) function that reuses its stored changed
 * value.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TabBarLambda40(
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewTabBarChip01Body(changed, p1, p2)
    }

}
