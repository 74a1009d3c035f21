/*
 * Defers the innerTextField function with its captured styling, line limits, state and four
 * optional decoration slots until a Composer and an Int are supplied.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextFieldDecorationBoxLambda7(
    private val colors: TextFieldColors,
    private val paddings: TextFieldPaddings,
    private val text: String,
    private val enabled: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val state: DravonixTextFieldState,
    private val singleLine: Boolean,
    private val modifier: Modifier,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val prefixContent: ((Composer, Int) -> Unit)?,
    private val suffixContent: ((Composer, Int) -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, fixed: Int) {
        // prefixContent and suffixContent are forwarded as nullable slots exactly as stored, and
        // changed and changed1 both pass through before defaultValue, composer and fixed.
        innerTextField(colors, paddings, text, enabled, minLines, maxLines, state, singleLine, modifier, leadingIcon, trailingIcon, prefixContent, suffixContent, changed, changed1, defaultValue, composer, fixed)
    }
}
