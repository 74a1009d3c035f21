/*
 * Replays dravonixTextFieldDecorationBox with captured inputs, adding only the Composer and Int
 * given to invoke. verticalAlignment and the six slot lambdas from label to suffix are nullable
 * and forwarded as stored, while innerTextField must be present. label and labelContent are
 * separate slots, so a null in one does not drop the other.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds every argument of one dravonixTextFieldDecorationBox call so the whole decoration box can be
 * run again as a unit.
 */
internal class TextFieldDecorationBoxLambda3(
    private val state: DravonixTextFieldState,
    private val colors: TextFieldColors,
    private val paddings: TextFieldPaddings,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val placeholderText: String,
    private val minLines: Int,
    private val maxLines: Int,
    private val text: String,
    private val singleLine: Boolean,
    private val helperText: String,
    private val count: Int,
    private val maxCount: Int,
    private val isError: Boolean,
    private val showCounter: Boolean,
    private val labelOffset: Float,
    private val placeholderOffset: Float,
    private val verticalAlignment: Alignment.Vertical?,
    private val modifier: Modifier,
    private val label: ((Composer, Int) -> Unit)?,
    private val labelContent: ((Composer, Int) -> Unit)?,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val prefix: ((Composer, Int) -> Unit)?,
    private val suffix: ((Composer, Int) -> Unit)?,
    private val innerTextField: (Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaultValue: Int,
) : (Composer, Int) -> Unit {
    /**
     * The four captured Ints changed, changed1, changed2 and defaultValue are forwarded unchanged,
     * so every rerun uses the values recorded when this object was made; fixed is the only Int
     * that differs per call, and it goes last, after composer.
     */
    override fun invoke(composer: Composer, fixed: Int) {
        // This is a purely positional call, so adding or reordering a parameter of
        // dravonixTextFieldDecorationBox means updating this list in the same order.
        dravonixTextFieldDecorationBox(state, colors, paddings, interactionSource, enabled, placeholderText, minLines, maxLines, text, singleLine, helperText, count, maxCount, isError, showCounter, labelOffset, placeholderOffset, verticalAlignment, modifier, label, labelContent, leadingIcon, trailingIcon, prefix, suffix, innerTextField, changed, changed1, changed2, defaultValue, composer, fixed)
    }
}
