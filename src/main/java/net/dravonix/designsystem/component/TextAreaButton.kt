package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.textfield.CoreDravonixTextFieldForTextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldDefaults
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * A text area with its action button (send or upload) at the end, on a TextFieldValue so the
 * caller keeps the selection; the button runs [onButtonClick]. The button shows its type's name.
 */
@Composable
fun textAreaButton(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    buttonType: TextAreaActionButtonType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    placeholder: String? = null,
    onButtonClick: () -> Unit = {},
) {
    CoreDravonixTextFieldForTextFieldValue(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = DravonixTextFieldDefaults.textStyle,
        showBorder = true,
        placeholderMaxLines = minLines,
        minLines = minLines,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions.Default,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        placeholder = placeholder,
        label = null,
        supportingText = null,
        hasError = false,
        minHeight = 46.dp,
        prefix = null,
        suffix = null,
        state = if (enabled) DravonixTextFieldState.ENABLED else DravonixTextFieldState.DISABLED,
        leadingIcon = null,
        container = null,
        trailingIcon = {
            btnFilledTonalSmall03(text = buttonType.name, onClick = onButtonClick)
        },
        supportingContent = null,
    )
}
