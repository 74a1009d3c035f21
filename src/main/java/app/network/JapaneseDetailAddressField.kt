/*
 * Renders the required Japanese detail address text field as a lazy list item, with a 20 dp gap
 * below it. Value, error, success, enabled and message state are all read from ConnectionSettings
 * at composition. Edits go to onValueChange and the keyboard action to action, so the field does
 * not write settings itself.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.VerticalSpacer

internal class JapaneseDetailAddressField(private val focusRequester: FocusRequester,
                                   private val settings: ConnectionSettings,
                                   private val onValueChange: (String) -> Unit,
                                   private val action: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The focus requester sits last in the modifier chain, and requestFocus on it works only
        // once this field is composed and the requester is attached.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester)
        val value = settings.japaneseDetailAddress
        val title = stringResource(R.string.loc_text_1365)
        val placeholder = stringResource(R.string.loc_text_543)
        val isError = settings.isJapaneseDetailAddressError
        // Unlike JapaneseNameField, this field also reads an enabled flag from settings.
        val enabled = settings.isJapaneseDetailAddressEnabled
        val isSuccess = settings.isJapaneseDetailAddressSuccess
        val message = settings.japaneseDetailAddressMessage
        // Text keyboard with a Next IME action; what that key does is left to JapaneseTextField
        // and the supplied action.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        JapaneseTextField(
            value,
            onValueChange,
            modifier,
            action,
            title = title,
            isRequired = true,
            placeholder = placeholder,
            isError = isError,
            isSuccess = isSuccess,
            enabled = enabled,
            message = message,
            keyboardOptions = keyboardOptions
        )
        VerticalSpacer(20.dp)
    }
}
