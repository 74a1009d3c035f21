/*
 * Formats store.amountInWon as a KRW string with exchangedTextCompose and shows it as one text
 * cell in a row.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * 구매 정보 테이블의 원화 결제 금액 셀을 렌더링합니다.
 */
internal class PayInfoAmountText (
    private val store: StoreUiModel
) {

    /**
     * 원화 결제 금액 (KRW 기준 문자열)
     */
    @Composable
    operator fun RowScope.invoke() {
        // The formatter's result goes straight to DravonixText through let with no fallback, so
        // whatever string it returns is shown as is.
        exchangedTextCompose(
            amount = store.amountInWon,
            currency = CurrencyType.KRW
        ).let { rateText ->
            DravonixText(
                text = rateText,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
        }
    }

}
