package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.btnFilledTonalMedium03

/**
 * 주문방법 카드 하단의 전체 너비 버튼을 렌더링합니다.
 */
internal class OrderMethodRetryButton (
    private val onClick: () -> Unit
) {

    /**
     * 전체 너비 버튼
     *
     * @param modifier 컴포넌트에 적용할 `Modifier`
     */
    @Composable
    operator fun invoke(
        modifier: Modifier
    ) {
        // The caller's modifier is kept and fillMaxWidth is appended, so width set by the caller
        // is overridden while padding and other modifiers still apply.
        btnFilledTonalMedium03(
            text = stringResource(id = R.string.loc_text_3272),
            onClick = onClick,
            modifier = modifier.fillMaxWidth()
        )
    }

}
