/*
 * Picks a status label from the store's carrying type and cancel flag, falling back to the
 * method's payment type, then colors it. Non-cancelled parcel orders take precedence over any
 * payment method.
 */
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
 * 구매 정보 테이블에서 배송 방식 또는 결제 방식에 따른 상태 텍스트를 렌더링합니다.
 */
internal class PayInfoStatusText (
    private val store: StoreUiModel,
    private val method: OrderMethodUiModel
) {

    /**
     * 우측 상태 텍스트, 취소되지 않은 택배 주문은 강조 색으로 표시
     */
    @Composable
    operator fun RowScope.invoke() {
        // The first matching branch wins: a non-cancelled PARCEL order paid DIRECT shows the
        // parcel text, not the direct one.
        val statusText = when {
            !store.isCancelled && store.payInfo.type == CarryingMethod.PARCEL -> stringResource(R.string.loc_text_624)
            // Cancelled parcel orders also reach these payment branches.
            method.payMethod == PaymentMethod.DIRECT -> stringResource(R.string.loc_text_3049)
            // Any other payment method gives an empty string, leaving a blank cell that still
            // takes its weight.
            method.payMethod == PaymentMethod.ACCOUNT_TRANSFER -> stringResource(R.string.loc_text_434)
            else -> ""
        }

        DravonixText(
            text = statusText,
            style = DravonixFont.b1r15,
            modifier = Modifier.weight(1f),
            color = when {
                // Checked first, so a cancelled parcel order is not highlighted; this matches the
                // text branch above.
                store.isCancelled -> DravonixColor.g100  // 취소된 경우
                store.payInfo.type == CarryingMethod.PARCEL -> DravonixColor.primary01
                else -> DravonixColor.g100
            }
        )
    }

}
