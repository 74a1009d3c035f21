/*
 * Holds the string-based argument set of recomposeTextInputWithButton so the call can be replayed
 * with only a composer and an int. Each property is read-only, so every invoke forwards identical
 * values in declaration order. The three ints come last, followed by the composer and changed
 * arguments of that call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.functions.Function2
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * Unlike the TextFieldValue variant, interactionSource here is non-null, so callers must supply
 * one. Label and buttonText are both String, and isError, enabled and readOnly are all Boolean, so
 * misordering them still compiles.
 */
class TextInputWithButtonLambda7(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val placeholder: String?,
    private val supportingText: String?,
    private val isError: Boolean,
    private val buttonText: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val state: DravonixTextFieldState,
    private val maxLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * leadingContent and trailingContent may be null and are forwarded without a check.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        recomposeTextInputWithButton(
            value,
            onValueChange,
            label,
            onClick,
            modifier,
            textStyle,
            placeholder,
            supportingText,
            isError,
            buttonText,
            enabled,
            readOnly,
            state,
            maxLines,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            interactionSource,
            leadingContent,
            trailingContent,
            changedFlags,
            changedFlags1,
            changedFlags2,
            composer,
            changed,
        )
    }
}
