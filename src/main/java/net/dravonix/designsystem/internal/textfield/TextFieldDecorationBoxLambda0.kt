/*
 * Holds the arguments for labelText so it can be called later as a (Composer, Int) function.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextFieldDecorationBoxLambda0(
    private val text: String,
    private val colors: TextFieldColors,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, fixed: Int) {
        // Only composer and fixed are supplied per call; the other arguments are those captured at
        // construction.
        labelText(text, colors, modifier, changed, defaultValue, composer, fixed)
    }
}
