/*
 * Draws a fixed settlement notice block: a heading followed by a Notice with six guidance
 * sentences, all on the primary04 background with 16dp side padding. It takes no parameters and
 * reads no state, so the same text is shown every time it is called.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SettlementInfo() {
    // Background is applied before padding, so the colour also fills the 16dp horizontal inset.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
    ) {
        // Spacing runs 32dp above the heading, 16dp between heading and Notice, and 16dp below.
        VerticalSpacer(32.dp)
        DravonixText(
            text = "꼭 확인해주세요",
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
        )
        VerticalSpacer(16.dp)
        // Notice gets the sentences as a list plus a separate title.
        Notice(
            text = listOf(
                "정산(입금) 내역에 대해 확인이 필요한 경우 정산일로부터 30일 전까지 문의해 주셔야 확인 및 처리가 가능합니다.",
                "예시직송 정산은 영업일 기준으로 정산(이체)되며 여름휴가 및 공휴일은 휴일이 끝난 후 첫 영업일에 처리됩니다.",
                "정산 내역서는 실제 입금이 진행된 다음 날(영업일 기준) 발행됩니다.",
                "예시직송 매입전잔은 기존 도매 매입 방식과 다르게 도매와 예시몰 1:1 매입 방식으로 다른 소매 정산금에서 차감될 수 있습니다.",
                "예시직송 정산 금액에 대한 부가세는 익월 초 별도 정산(이체)되며, 입금 후 세금계산서 발행 요청이 진행됩니다.",
                "지속적으로 세금계산서가 발행되지 않는 경우 서비스 이용 제한이 따를 수 있습니다.",
            ),
            title = "정산 내역서 언제 어떻게 발행되나요?",
        )
        VerticalSpacer(16.dp)
    }
}
