/*
 * Stores every argument of recomposeTextFieldValueWithButton so the call can be repeated later
 * from just a composer and an int. All properties are read-only, so each invoke forwards the same
 * TextFieldValue, callbacks, button text, styling and three trailing ints. The composer and
 * changed values given to that call follow them.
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
 * Neighbouring fields share types: label and buttonText are String, placeholder and supportingText
 * are String?, and isError, enabled and readOnly are Boolean. Their order must match the target's
 * parameters exactly, or values silently swap.
 */
class TextInputWithButtonLambda3(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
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
    private val interactionSource: MutableInteractionSource?,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * interactionSource is nullable here and is passed through unchanged, as are leadingContent
     * and trailingContent.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        recomposeTextFieldValueWithButton(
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
