/*
 * Renders the confirmation content of a bottom sheet for ending a recurring membership payment,
 * driven entirely by a UiState from the unsubscribe step-2 view model. The isImmediateCancel flag
 * picks between two wordings. When it is false, a scheduled end date line is shown and the body
 * text names expiryDate. When it is true, the date line and its spacer are dropped and the body
 * says the benefits end at once. The two buttons call the state's onKeepClick and onCancelClick
 * lambdas directly, so the click handling belongs to whoever builds the UiState.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel.UiState

@Composable
fun UnsubscribeCheckBottomSheetCompose(uiState: UiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These two stacked spacers together leave a 31.dp gap above the image.
        VerticalSpacer(height = 15.dp)
        VerticalSpacer(height = 16.dp)

        // The null contentDescription marks the image as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(id = net.dravonix.ssmarket.feature.membership.local.R.drawable.img_membership4_110),
            contentDescription = null
        )

        VerticalSpacer(height = 16.dp)

        DravonixText(
            text = buildAnnotatedString {
                append("신상 멤버십 정기 결제를\n ")
                // Only the highlighted word gets primary01 with the same sh2sb18 metrics, and the
                // surrounding text keeps the g100 color.
                withStyle(style = DravonixFont.sh2sb18.toSpanStyle().copy(color = DravonixColor.primary01)) {
                    append("해지")
                }
                append("하실 건가요?")
            },
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(height = 12.dp)

        // The dates are inserted through string templates as they are, with no formatting applied
        // here.
        if (!uiState.isImmediateCancel) {
            DravonixText(
                text = "멤버십 종료 예정일 : ${uiState.scheduledEndDate}",
                style = DravonixFont.b2sb14,
                color = DravonixColor.g80
            )

            VerticalSpacer(height = 8.dp)
        }

        // For example, with isImmediateCancel false, this line becomes expiryDate followed by the
        // fixed suffix. With it true, the fixed two-line notice is shown instead.
        DravonixText(
            text = if (uiState.isImmediateCancel) {
                "해지 신청시,\n멤버십 혜택이 즉시 종료됩니다!"
            } else {
                "${uiState.expiryDate}까지 멤버십 이용 후 해지됩니다."
            },
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(height = 20.dp)

        btnFilledLarge01(
            text = "유지하기",
            onClick = uiState.onKeepClick,
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(height = 12.dp)

        btnTextLarge07(
            text = "해지하기",
            onClick = uiState.onCancelClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
