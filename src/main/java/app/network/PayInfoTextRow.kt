/*
 * Builds a plain text input row that shows item.inputText with a localized hint and reports each
 * edit through onValueChange; unlike the phone rows, it sets no keyboard type or formatting.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * 결제정보 테이블 - 텍스트 입력 행
 */
class PayInfoTextRow(
    private val item: OrderMethodUiModel,
    private val onValueChange: (String) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        PayListInputField(
            content = item.inputText,
            hint = stringResource(StringIds.loc_text_1000),
            onValueChange = onValueChange
        )
    }
}
