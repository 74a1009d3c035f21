package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 구매 정보 테이블의 배송 방식 또는 결제 방식에 따른 타이틀 텍스트를 렌더링합니다.
 */
internal class PayInfoTitleText (
    private val store: StoreUiModel,
    private val method: OrderMethodUiModel
) {

    /**
     * 구매 방식에 따른 제목 - 취소되지 않은 택배 주문은 고정 문구, 그 외는 주문 방식명
     */
    @Composable
    operator fun RowScope.invoke() {
        // Text and colour use the same condition, so the fixed parcel label always appears in the
        // accent colour and the method name never does.
        DravonixText(
            text = when {
                !store.isCancelled && store.payInfo.type == CarryingMethod.PARCEL -> {
                    stringResource(R.string.loc_text_2917)
                }
                else -> {
                    // The method name is expected to carry a string resource id in displayName,
                    // resolved here for the current locale.
                    stringResource(method.name.displayName)  // 주문 방식명
                }
            },
            style = DravonixFont.b1r15,
            modifier = Modifier.weight(1f),
            color = when {
                // 취소되지 않은 택배 주문은 강조 색
                !store.isCancelled &&
                store.payInfo.type == CarryingMethod.PARCEL -> DravonixColor.primary01
                else -> DravonixColor.g100
            }
        )
    }

}
