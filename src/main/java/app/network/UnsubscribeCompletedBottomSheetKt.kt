/*
 * Shows the bottom sheet that confirms a membership unsubscribe. Its title and explanation depend
 * on uiState.isCancelled: true means the cancellation is already done, and false means a
 * cancellation has only been reserved. Under the text sits a full-width confirm button wired to
 * uiState.onConfirm. All content is centred inside a full-width column with 16 dp side padding.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel

@Composable
fun UnsubscribeCompletedBottomSheet(uiState: DomeMbsUnsubscribeStep2ViewModel.UiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        VerticalSpacer(31.dp)
        // When isCancelled is true, the title says the cancellation is complete. Otherwise it says
        // the cancellation reservation is complete. The newline breaks the title onto two centred
        // lines.
        val ment = if (uiState.isCancelled) "신상 멤버십 해지가\n완료되었습니다." else "신상 멤버십 해지 예약이\n완료되었습니다."
        DravonixText(text = ment, style = DravonixFont.sh2sb18, color = DravonixColor.g100, textAlign = TextAlign.Center)
        VerticalSpacer(8.dp)
        // The cancelled message adds that card payments not cancelled on the same day take three
        // to five business days. The reserved message says the reservation can still be undone
        // from the membership menu.
        val subMent = if (uiState.isCancelled) {
            "신상 멤버십 구독이 해지 되었습니다. 카드 간편 결제인 경우, 당일취소가 아닌건은 취소일로부터 3~5 영업일 소요됩니다. 계속 서비스 이용을 원하실 경우 다시 가입해주세요."
        } else {
            "신상 멤버십 구독이 해지 되었습니다. 계속 서비스 이용을 원하실 경우 마이멤버십> ‘혜택 유지하기’를 통해 해지 예약을 취소하실 수 있습니다."
        }
        DravonixText(text = subMent, style = DravonixFont.b2r14, color = DravonixColor.g80, textAlign = TextAlign.Center)
        VerticalSpacer(30.dp)
        // The sheet does not close itself. Tapping confirm only calls uiState.onConfirm, which
        // decides what happens next.
        btnFilledLarge01(
            text = "확인",
            onClick = uiState.onConfirm,
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(12.dp)
    }
}
