/*
 * Defers a counterText call with captured count and maxCount until a Composer and an Int are
 * supplied.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextFieldDecorationBoxLambda6(
    private val count: Int,
    private val maxCount: Int,
    private val colors: TextFieldColors,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, fixed: Int) {
        // count and maxCount are passed as captured, with no check here that count stays within
        // maxCount.
        counterText(count, maxCount, colors, modifier, changed, defaultValue, composer, fixed)
    }
}
