package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * 구매 정보 테이블의 텍스트 셀을 렌더링합니다.
 */
internal class PayInfoTextCell (
    private val onClick: () -> Unit,
    private val store: StoreUiModel
) {

    /**
     * 텍스트 셀, 값이 비어 있으면 기본 문구를 흐린 색으로 표시하고 클릭 시 onClick 호출
     */
    @Composable
    operator fun RowScope.invoke() {
        // An empty note shows the fallback string in the dimmer g50 colour; any non-empty note,
        // even blank spaces, is shown as is in g100.
        DravonixText(
            text = store.note.ifEmpty { stringResource(R.string.loc_text_2563) },
            style = DravonixFont.b1r15,
            modifier = Modifier.weight(1f)
                .noRippleClickable(onClick = onClick),
            color = if (store.note.isEmpty()) DravonixColor.g50 else DravonixColor.g100,
        )
    }

}
