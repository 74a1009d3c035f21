package net.dravonix.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldDefaults
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

// TextInput and TextInputWithButton under the parameter names the overseas refund's form (Mid)
// gives them: hint is the placeholder, helperText shows below while showHelperText, input longer
// than maxLength is not taken, and a tap on the trailing icon runs onClickTrailingIcon.

@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = DravonixTextFieldDefaults.textStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hint: String? = null,
    label: String? = null,
    isRequired: Boolean = false,
    helperText: String? = null,
    showHelperText: Boolean = false,
    state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
    maxLength: Int = Int.MAX_VALUE,
    onClickTrailingIcon: (() -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    TextInput(
        text = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        style = textStyle,
        placeholder = hint,
        label = label,
        isRequired = isRequired,
        supportingText = helperText.takeIf { showHelperText },
        hasError = state == DravonixTextFieldState.ERROR,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        trailingIcon = trailingIcon?.let { icon ->
            { Box(Modifier.clickable { onClickTrailingIcon?.invoke() }) { icon() } }
        },
    )
}

@Composable
fun TextInputWithButton(
    value: String,
    onValueChange: (String) -> Unit,
    buttonLabel: String,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    isRequired: Boolean = false,
    helperText: String? = null,
    showHelperText: Boolean = false,
    state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
    maxLength: Int = Int.MAX_VALUE,
    buttonTrailingIcon: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        TextInput(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            hint = hint,
            label = label,
            isRequired = isRequired,
            helperText = helperText,
            showHelperText = showHelperText,
            state = state,
            maxLength = maxLength,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            btnOutlineMedium06(text = buttonLabel, onClick = onClickButton)
            buttonTrailingIcon?.invoke()
        }
    }
}
