/*
 * Captures a count, current page, modifier and two int values so they can be passed later. On each
 * invoke they go, followed by the composer and flags, to `IndicatorMedium$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class IndicatorLambda4(
    val count: Int,
    val currentPage: Int,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        `IndicatorMedium$lambda$1`(count, currentPage, modifier, changed, defaults, composer, changedFlags)
    }
}
