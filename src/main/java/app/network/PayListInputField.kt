/*
 * Single-line text field that overlays a placeholder when empty and unfocused, and shows a pen
 * icon just after the text while unfocused. The icon's horizontal offset is recomputed on each
 * composition by measuring the displayed string in the same b1r15 style the field draws with, so
 * the icon moves as the text grows. Focus comes from the shared interactionSource, so a caller
 * that passes its own source sees the same focus state. The Done key clears focus, which brings
 * the placeholder and icon back.
 */
package app.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.PhoneNumberVisualTransformation
import net.dravonix.ssmarket.core.ui.compose.toDp

@Composable
fun SomePayListInputCompose(
    value: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    // Measured width, after toDp, plus a 4 dp gap gives the icon's x offset; for example, text
    // measuring 40 dp puts the icon at 44 dp.
    val textMeasurer = rememberTextMeasurer()
    // Width of the shown text (or the placeholder when empty), used to place the pen icon after it
    val dpSize = toDp(
        textMeasurer.measure(
            text = if (value.isEmpty()) {
                AnnotatedString(placeholder)
            } else if (visualTransformation is PhoneNumberVisualTransformation) {
                // Phone-number input is measured in its formatted form; any other transformation
                // is measured on the raw value, which can differ from what is drawn.
                visualTransformation.filter(AnnotatedString(value)).text
            } else {
                AnnotatedString(value)
            },
            style = DravonixFont.b1r15,
        ).size.width,
    ) + 4.dp
    // Read as state, so focus changes recompose and toggle the placeholder and icon.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val localFocusManager = LocalFocusManager.current
    Box {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = DravonixFont.b1r15,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = remember(localFocusManager) { ClearFocusOnDone2(localFocusManager) },
            ),
            singleLine = true,
            maxLines = 1,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(DravonixColor.g100),
            decorationBox = { innerTextField -> innerTextField() },
        )
        // Drawn on top of the field in the Box and hidden as soon as the field is focused, even
        // while the value is still empty.
        if (value.isEmpty() && !isFocused) {
            DravonixText(placeholder, DravonixFont.b1r15, Modifier, DravonixColor.primary01)
        }
        // Shown whenever unfocused, over the placeholder too, vertically centred and shifted right
        // by dpSize.
        if (!isFocused) {
            Icon(
                R.drawable.ic_pen_filled,
                16.dp,
                Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = dpSize, y = 0.dp),
                DravonixColor.primary05,
            )
        }
    }
}
