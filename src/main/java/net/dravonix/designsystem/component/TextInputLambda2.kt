/*
 * Packages the full argument set of recomposeTextFieldValueInput into one object that can later be
 * invoked with just a composer and an int. Every captured value is a read-only property fixed at
 * construction. Each invoke call therefore forwards the same text value, callbacks, styling,
 * content slots and four trailing ints. It adds only the composer and changed arguments supplied
 * by the caller.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.functions.Function2
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * Arguments are stored by position and passed back in the same order. Label and placeholder are
 * both String, and the six content slots share one nullable type, so a swapped constructor
 * argument still compiles but lands in the wrong parameter.
 */
class TextInputLambda2(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val state: DravonixTextFieldState,
    private val maxLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val label: String,
    private val placeholder: String,
    private val supportingText: String?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val prefixContent: (@Composable () -> Unit)?,
    private val suffixContent: (@Composable () -> Unit)?,
    private val supportingContent: (@Composable () -> Unit)?,
    private val placeholderContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Nullable values such as supportingText and the content slots are forwarded as given, with no
     * null check here.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        recomposeTextFieldValueInput(
            value,
            onValueChange,
            modifier,
            textStyle,
            state,
            maxLines,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            interactionSource,
            label,
            placeholder,
            supportingText,
            enabled,
            onClick,
            leadingContent,
            trailingContent,
            prefixContent,
            suffixContent,
            supportingContent,
            placeholderContent,
            changedFlags,
            changedFlags1,
            changedFlags2,
            defaultFlags,
            composer,
            changed,
        )
    }
}
