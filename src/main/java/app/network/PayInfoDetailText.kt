package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 구매 정보 테이블에서 배송/결제 수단의 상세 정보 셀을 렌더링합니다.
 */
internal class PayInfoDetailText (
    private val method: OrderMethodUiModel
) {

    /**
     * "(지역) 점포명 세부정보" 형식의 상세 정보 텍스트
     */
    @Composable
    operator fun RowScope.invoke() {
        val region = method.region
        val storeName = method.storeName
        val detail = method.detail

        // Each part is interpolated directly, so an empty region gives "()" and a null part prints
        // as "null", e.g. region Seoul, store A, detail 3F gives "(Seoul) A 3F".
        DravonixText(
            text = "($region) $storeName $detail",
            style = DravonixFont.b1r15,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100,
        )
    }

}
