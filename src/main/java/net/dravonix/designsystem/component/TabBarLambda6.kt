/*
 * Wraps PreviewTabBarSlider01Body as a (Composer, Int) function that reuses its stored changed
 * value.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TabBarLambda6(
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewTabBarSlider01Body(changed, p1, p2)
    }

}
