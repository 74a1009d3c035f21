/*
 * Formats store.totalAmount as a KRW string with exchangedTextCompose and shows it as one text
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
 * 구매 정보 테이블의 결제 금액 셀을 렌더링합니다.
 */
internal class PayInfoPriceText (
    private val store: StoreUiModel
) {

    /**
     * 총 결제 금액 (KRW 기준 문자열)
     */
    @Composable
    operator fun RowScope.invoke() {
        // Same formatting path as the won amount cell, but fed the total amount; the result is
        // shown unchanged.
        exchangedTextCompose(
            amount = store.totalAmount,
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
