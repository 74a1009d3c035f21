/*
 * Defers a helperText call with captured text, enabled, colors and modifier until a Composer and
 * an Int arrive.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextFieldDecorationBoxLambda4(
    private val text: String,
    private val enabled: Boolean,
    private val colors: TextFieldColors,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, fixed: Int) {
        // Because enabled is captured, a change to it needs a new instance of this class.
        helperText(text, enabled, colors, modifier, changed, defaultValue, composer, fixed)
    }
}
