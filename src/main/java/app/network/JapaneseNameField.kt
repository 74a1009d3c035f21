/*
 * Renders the required Japanese name text field as a lazy list item, with a 20 dp gap below it. It
 * shows settings.japaneseName along with error, success and message state from the same settings.
 * Edits go to onValueChange, and action is passed through to JapaneseTextField.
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

internal class JapaneseNameField(private val settings: ConnectionSettings,
                          private val onValueChange: (String) -> Unit,
                          private val action: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        val value = settings.japaneseName
        val title = stringResource(R.string.loc_text_1629)
        val isError = settings.isJapaneseNameError
        val isSuccess = settings.isJapaneseNameSuccess
        val message = settings.japaneseNameMessage
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        // No enabled argument is passed, so the field keeps whatever default JapaneseTextField
        // defines.
        JapaneseTextField(
            value,
            onValueChange,
            modifier,
            action,
            title = title,
            isRequired = true,
            placeholder = "例）ヤマダ タロウ",
            isError = isError,
            isSuccess = isSuccess,
            message = message,
            keyboardOptions = keyboardOptions
        )
        VerticalSpacer(20.dp)
    }
}
