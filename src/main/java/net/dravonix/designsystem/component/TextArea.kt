package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.textfield.CoreDravonixTextField
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldDefaults
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * A multi-line text box. Input past maxLength characters is cut; with showCount the
 * "length/maxLength" counter shows under it.
 */
@Composable
fun textArea01(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
    minLines: Int = 4,
    maxLength: Int = Int.MAX_VALUE,
    placeholder: String? = null,
    showCount: Boolean = false,
) {
    CoreDravonixTextField(
        text = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        modifier = modifier,
        textStyle = DravonixTextFieldDefaults.textStyle,
        showBorder = true,
        placeholderMaxLines = minLines,
        minLines = minLines,
        maxLines = Int.MAX_VALUE,
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions.Default,
        visualTransformation = VisualTransformation.None,
        interactionSource = remember { MutableInteractionSource() },
        placeholder = placeholder,
        label = null,
        supportingText = null,
        hasError = false,
        minHeight = 46.dp,
        prefix = null,
        suffix = null,
        state = state,
        leadingIcon = null,
        container = null,
        trailingIcon = null,
        supportingContent = if (showCount && maxLength != Int.MAX_VALUE) ({
            DravonixText(
                text = "${value.length}/$maxLength",
                style = DravonixFont.b4r12,
                color = DravonixColor.g60,
                textAlign = TextAlign.End,
                modifier = Modifier.fillMaxWidth(),
            )
        }) else null,
    )
}
