package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * 구매 정보 테이블의 입력 필드 셀을 렌더링합니다.
 */
internal class PayInfoActionButton (
    private val method: OrderMethodUiModel,
    private val onAction: (OrderMethodUiModel) -> Unit
) {

    /**
     * 입력 필드 - 현재 값과 라벨을 표시하고 onAction을 전달
     */
    @Composable
    operator fun RowScope.invoke() {
        // onAction is handed to the input field as is; this cell does not bind it to method, so
        // the field decides which model is passed back.
        PayListInputField(
            inputValue = method.inputValue,
            label = stringResource(R.string.loc_text_2354),
            onAction = onAction
        )
    }

}
