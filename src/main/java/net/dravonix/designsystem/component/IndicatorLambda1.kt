/*
 * Wraps a stored changed value in a (Composer, Int) function that passes it, plus both arguments,
 * to `IndicatorDotWhitePreview$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class IndicatorLambda1(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        `IndicatorDotWhitePreview$lambda$1`(changed, composer, changedFlags)
    }
}
