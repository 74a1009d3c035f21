/*
 * Wraps a stored changed value in a (Composer, Int) function that passes it, plus both arguments,
 * to `IndicatorDotPinkPreview$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class IndicatorLambda6(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        `IndicatorDotPinkPreview$lambda$1`(changed, composer, changedFlags)
    }
}
