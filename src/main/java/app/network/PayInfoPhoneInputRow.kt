/*
 * Builds a numeric-keyboard input row for the payment info table that edits item.text and shows it
 * with PhoneNumberVisualTransformation. The row stores nothing beyond the item and callback it was
 * built with, and it passes each edit straight to onValueChange.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import net.dravonix.designsystem.util.visualtransformation.PhoneNumberVisualTransformation

/**
 * 결제정보 테이블 - 전화번호 형식 입력 행
 */
class PayInfoPhoneInputRow(
    private val item: OrderMethodUiModel,
    private val onValueChange: (String) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A visual transformation changes only how the text is displayed, so the value handed to
        // onValueChange carries none of the added formatting.
        PayListInputField(
            content = item.text,
            hint = stringResource(StringIds.loc_text_1310),
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            visualTransformation = PhoneNumberVisualTransformation()
        )
    }
}
