/*
 * Renders a confirmation layout asking whether to keep the recurring membership payment, with an
 * image, a title, the membership end date, an explanation and two full-width buttons. It holds no
 * state of its own: it formats the given Date on each composition and passes the two button taps
 * straight to the caller's onKeep and onCancel lambdas, so closing the layout and cancelling the
 * termination are left to the caller.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.pink70

@Composable
fun KeepBenefitSheet(
    date: Date,
    onCancel: () -> Unit,
    onKeep: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two spacers stack, giving 31dp (15 + 16) of space above the image.
        VerticalSpacer(15.dp)
        VerticalSpacer(16.dp)
        Image(
            painter = painterResource(R.drawable.img_membership5_110),
            contentDescription = "",
            modifier = Modifier,

            )
        // The title is built as one annotated string so that only the word for keeping is drawn in
        // pink70, while the rest takes the g100 color given to DravonixText below.
        val title = buildAnnotatedString {
            append("신상 멤버십 정기 결제를\n ")
            withStyle(SpanStyle(color = pink70)) { append("유지") }
            append("하실 건가요?")
        }
        VerticalSpacer(16.dp)
        DravonixText(
            text = title,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(12.dp)
        // The end date goes in as epoch milliseconds, and the zone and locale are passed in rather
        // than taken from the device, so a given instant is formatted the same way on every
        // device.
        DravonixText(
            text = "멤버십 종료 예정일: ${formatDate(date.time, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}",
            style = DravonixFont.b2sb14,
            color = DravonixColor.g80
        )
        VerticalSpacer(8.dp)
        DravonixText(
            text = "유지하기 버튼을 클릭하실 경우,\n해지 신청이 취소되고 멤버십 정기결제가 유지됩니다.",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(16.dp)
        // The button only calls onKeep, so the caller must close the layout itself.
        btnFilledLarge01(
            text = "유지하기",
            onClick = onKeep,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(8.dp)
        btnTextLarge07(
            text = "취소",
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(34.dp)
    }
}
