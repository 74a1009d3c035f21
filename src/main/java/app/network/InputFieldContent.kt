/*
 * Builds a composable lambda for an animated-visibility scope that shows a single-line text input
 * with a fixed label. Both the field state and the helper text follow errorText: a null or empty
 * value gives the enabled state, and any other text gives the error state showing that text.
 * Pressing the Done IME action calls onDone.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

internal fun InputFieldContent(
    errorText: String?,
    onDone: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    extra: Boolean?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    TextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.padding(top = 8.dp, bottom = 6.dp),
        label = stringResource(R.string.loc_text_2303),
        // Without an error message the default guide text is shown instead
        helperText = if (errorText.isNullOrEmpty()) stringResource(R.string.loc_text_198) else errorText,
        singleLine = true,
        state = if (errorText.isNullOrEmpty()) DravonixTextFieldState.ENABLED else DravonixTextFieldState.ERROR,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        trailingIcon = null,
    ) {
        // There is no trailing icon. Instead, the hint, the nullable extra flag and the same
        // onDone are handed to this trailing content, so it can trigger the same action as the
        // keyboard.
        InputFieldTrailingContent(hint, extra, onDone)
    }
}
