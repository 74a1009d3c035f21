/*
 * Wraps the design system's TextInput into a labelled field whose error text and focus decide what
 * it shows. A non-empty errorText marks the field as an error and takes the place of the
 * supporting text. Focus is read from the same interaction source handed to TextInput, and that
 * focus, together with whether the value is empty, selects the trailing icon.
 */
package app.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * A caller that passes its own interactionSource shares it with this field, and the focus state
 * tracked here then comes from that source.
 */
@Composable
fun DravonixTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    fieldState: DravonixTextFieldState? = DravonixTextFieldState.ENABLED,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: String = "",
    supportingText: String = "",
    errorText: String = ""
) {
    // For example, errorText "" gives false, so the supporting text shows and the check mark can
    // appear.
    val isError: Boolean by rememberUpdatedState(errorText.isNotEmpty())
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // Trailing icon cases: focused with text gives a clear button that sends an empty string
    // through onValueChange, and unfocused with text and no error gives a check mark. An empty
    // value, or an unfocused field in error, gives no icon.
    TextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        label = label,
        // An error message takes the place of the supporting text
        supportingText = if (isError) {
            errorText
        } else {
            supportingText
        },
        isError = isError,
        state = fieldState,
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        trailingIcon = {
            if (isFocused && value.isNotEmpty()) {
                // Clear button while editing
                Icon(
                    R.drawable.ic_x,
                    16.dp,
                    { onValueChange("") },
                    tint = DravonixColor.G100
                )
            } else if (!isFocused && value.isNotEmpty() && !isError) {
                // Check mark for a filled, valid field
                Icon(
                    R.drawable.ic_check,
                    16.dp,
                    tint = DravonixColor.G100
                )
            }
        }
    )
}
