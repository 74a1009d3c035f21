/*
 * Renders a full-width, single-line text field row for a lazy list. Its text, secure, read-only,
 * visible and hint settings come from ConnectionSettings. Edits go to onValueChange, and losing
 * focus calls onFocusedOut; both are handed straight to the field.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class TextFieldItem(
    private val settings: ConnectionSettings,
    private val onValueChange: (String) -> Unit,
    private val onFocusedOut: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the phone row, focus-out is a field parameter here, and this call attaches no
        // handler for the Next IME action.
        TextAddressField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = settings.text,
            onValueChange = onValueChange,
            onFocusedOut = onFocusedOut,
            label = stringResource(R.string.loc_text_1364),
            singleLine = true,
            placeholder = stringResource(R.string.loc_text_543),
            isSecure = settings.isSecure,
            isReadOnly = settings.isReadOnly,
            hint = settings.hint,
            isVisible = settings.isVisible,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        )

        // The same 20 dp gap as the option row separates this field from the row that follows.
        VerticalSpacer(20.dp)
    }
}
