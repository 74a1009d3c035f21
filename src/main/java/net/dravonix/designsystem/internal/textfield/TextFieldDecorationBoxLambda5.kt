/*
 * Defers a placeholderText call with its captured display and line settings until a Composer and
 * an Int are supplied.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextFieldDecorationBoxLambda5(
    private val text: String,
    private val singleLine: Boolean,
    private val colors: TextFieldColors,
    private val minLines: Int,
    private val maxLines: Int,
    private val state: DravonixTextFieldState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, fixed: Int) {
        // Argument order differs from animatedPlaceholder's, with colors before minLines and state
        // after maxLines.
        placeholderText(text, singleLine, colors, minLines, maxLines, state, modifier, changed, defaultValue, composer, fixed)
    }
}
