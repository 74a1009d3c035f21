package net.dravonix.designsystem.internal.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** The design system's text field on a String value; see TextInput for the parameters. */
@Composable
internal fun CoreDravonixTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    showBorder: Boolean,
    placeholderMaxLines: Int,
    minLines: Int,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    placeholder: String?,
    label: String?,
    isRequired: Boolean = false,
    supportingText: String?,
    hasError: Boolean,
    minHeight: Dp,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    state: DravonixTextFieldState,
    leadingIcon: (@Composable () -> Unit)?,
    container: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingContent: (@Composable () -> Unit)?,
) {
    val colors = DravonixTextFieldDefaults.colors
    val textColor by colors.textColor(state)
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = state != DravonixTextFieldState.DISABLED,
        readOnly = state == DravonixTextFieldState.READ_ONLY,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        minLines = minLines,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(DravonixColor.primary01),
        decorationBox = { innerTextField ->
            TextFieldDecoration(
                isEmpty = text.isEmpty(), innerTextField = innerTextField, showBorder = showBorder,
                placeholderMaxLines = placeholderMaxLines, interactionSource = interactionSource,
                placeholder = placeholder, label = label, isRequired = isRequired, supportingText = supportingText,
                hasError = hasError, minHeight = minHeight, prefix = prefix, suffix = suffix, state = state,
                leadingIcon = leadingIcon, container = container, trailingIcon = trailingIcon,
                supportingContent = supportingContent,
            )
        },
    )
}

/** The same field on a TextFieldValue, for callers that keep the selection. */
@Composable
internal fun CoreDravonixTextFieldForTextFieldValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    showBorder: Boolean,
    placeholderMaxLines: Int,
    minLines: Int,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    placeholder: String?,
    label: String?,
    isRequired: Boolean = false,
    supportingText: String?,
    hasError: Boolean,
    minHeight: Dp,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    state: DravonixTextFieldState,
    leadingIcon: (@Composable () -> Unit)?,
    container: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingContent: (@Composable () -> Unit)?,
) {
    val colors = DravonixTextFieldDefaults.colors
    val textColor by colors.textColor(state)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = state != DravonixTextFieldState.DISABLED,
        readOnly = state == DravonixTextFieldState.READ_ONLY,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        minLines = minLines,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(DravonixColor.primary01),
        decorationBox = { innerTextField ->
            TextFieldDecoration(
                isEmpty = value.text.isEmpty(), innerTextField = innerTextField, showBorder = showBorder,
                placeholderMaxLines = placeholderMaxLines, interactionSource = interactionSource,
                placeholder = placeholder, label = label, isRequired = isRequired, supportingText = supportingText,
                hasError = hasError, minHeight = minHeight, prefix = prefix, suffix = suffix, state = state,
                leadingIcon = leadingIcon, container = container, trailingIcon = trailingIcon,
                supportingContent = supportingContent,
            )
        },
    )
}

/** Label (with * when required), the bordered input row, then the supporting text or content. */
@Composable
private fun TextFieldDecoration(
    isEmpty: Boolean,
    innerTextField: @Composable () -> Unit,
    showBorder: Boolean,
    placeholderMaxLines: Int,
    interactionSource: MutableInteractionSource,
    placeholder: String?,
    label: String?,
    isRequired: Boolean,
    supportingText: String?,
    hasError: Boolean,
    minHeight: Dp,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    state: DravonixTextFieldState,
    leadingIcon: (@Composable () -> Unit)?,
    container: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingContent: (@Composable () -> Unit)?,
) {
    val colors = DravonixTextFieldDefaults.colors
    val focused by interactionSource.collectIsFocusedAsState()
    val shownState = if (hasError && state == DravonixTextFieldState.ENABLED) DravonixTextFieldState.ERROR else state
    val outline by colors.outlineColor(shownState, focused)
    val background by colors.backgroundColor(shownState)
    val placeholderColor by colors.placeholderTextColor(shownState)
    val labelColor by colors.labelTextColor()
    val helperColor by colors.helperTextColor(hasError || state == DravonixTextFieldState.ERROR)
    val shape = RoundedCornerShape(6.dp)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (label != null) {
            Row {
                DravonixText(text = label, style = DravonixFont.b3sb13, color = labelColor)
                if (isRequired) DravonixText(text = "*", style = DravonixFont.b3sb13, color = DravonixColor.error)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .then(if (showBorder) Modifier.border(1.dp, outline, shape) else Modifier)
                .background(background, shape),
            contentAlignment = Alignment.CenterStart,
        ) {
            container?.invoke()
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                leadingIcon?.invoke()
                prefix?.invoke()
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    if (isEmpty && placeholder != null) {
                        DravonixText(text = placeholder, style = DravonixFont.b2r14, color = placeholderColor, maxLines = placeholderMaxLines)
                    }
                    innerTextField()
                }
                suffix?.invoke()
                trailingIcon?.invoke()
            }
        }
        when {
            supportingContent != null -> supportingContent()
            supportingText != null -> DravonixText(text = supportingText, style = DravonixFont.b4r12, color = helperColor)
        }
    }
}
