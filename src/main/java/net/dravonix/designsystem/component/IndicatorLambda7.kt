/*
 * Wraps a stored changed value in a (Composer, Int) function that passes it, plus both arguments,
 * to `IndicatorMediumPreview$lambda$0`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class IndicatorLambda7(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        `IndicatorMediumPreview$lambda$0`(changed, composer, changedFlags)
    }
}
