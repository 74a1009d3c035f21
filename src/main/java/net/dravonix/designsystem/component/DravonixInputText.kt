package net.dravonix.designsystem.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * The design system's text input under the parameter names the upload sheets pass: [title] is the
 * label and [description] the supporting text (each left out when empty), [isMandatoryEnabled]
 * marks the field required, and [clearAction] runs after the clear button empties the text.
 */
@Composable
fun DravonixInputText(
    value: String,
    onValueChange: (String) -> Unit,
    clearAction: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    title: String = "",
    description: String = "",
    isMandatoryEnabled: Boolean = false,
    isEnabled: Boolean = true,
    placeHolder: String = "",
    modifier: Modifier = Modifier,
) {
    TextInput(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeHolder,
        label = title.ifEmpty { null },
        isRequired = isMandatoryEnabled,
        supportingText = description.ifEmpty { null },
        state = if (isEnabled) DravonixTextFieldState.ENABLED else DravonixTextFieldState.DISABLED,
        keyboardOptions = keyboardOptions,
        onClear = clearAction,
    )
}
