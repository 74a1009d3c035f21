/*
 * Wraps a stored changed value in a (Composer, Int) function that passes it, plus both arguments,
 * to `IndicatorTransparentPreview$lambda$0`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class IndicatorLambda8(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        `IndicatorTransparentPreview$lambda$0`(changed, composer, changedFlags)
    }
}
