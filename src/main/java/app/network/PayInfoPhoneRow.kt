/*
 * Builds a numeric-keyboard phone number row that edits item.phoneNumber. It differs from
 * PayInfoPhoneInputRow only in the field it reads and its hint string, and it likewise keeps no
 * state beyond its constructor values.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import net.dravonix.designsystem.util.visualtransformation.PhoneNumberVisualTransformation

/**
 * 결제정보 테이블 - 전화번호 입력 행
 */
class PayInfoPhoneRow(
    private val item: OrderMethodUiModel,
    private val onValueChange: (String) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Edits reach the caller through onValueChange unformatted, because the phone
        // transformation affects only what is drawn.
        PayListInputField(
            content = item.phoneNumber,
            hint = stringResource(StringIds.loc_text_1002),
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            visualTransformation = PhoneNumberVisualTransformation()
        )
    }
}
