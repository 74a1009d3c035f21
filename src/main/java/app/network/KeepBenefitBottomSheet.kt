/*
 * Builds the content of a bottom sheet that tells the user their staff subscription will continue.
 * It stacks an image, a two-line headline with one highlighted phrase, a grey notice that the
 * cancellation reservation was withdrawn, and a full-width confirm button. The only input is
 * onConfirm, which goes straight to the button. It defaults to an empty lambda, so a caller that
 * passes nothing gets a button that does nothing.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.pink70

/**
 * 직원 구독 예약 해제 취소 바텀시트
 */
@Composable
fun KeepBenefitBottomSheet(
    onConfirm: () -> Unit = {}
) {
    // The 16dp horizontal padding and fillMaxWidth set the width of every child, including the
    // button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These two spacers add up to a 31dp gap above the image.
        VerticalSpacer(15.dp)
        VerticalSpacer(16.dp)
        Image(
            painter = painterResource(DesignResources.DrawableIds.img_membership5_110),
            contentDescription = "",
            modifier = Modifier
        )
        
        // Only "계속 이용" is tinted pink70; the rest takes the DravonixText color g100.
        val annotatedText = buildAnnotatedString {
            // The trailing newline splits the headline, so the highlighted phrase starts the
            // second line.
            append("직원 구독을\n")
            // The pink color applies only to text appended inside this block; the next append
            // returns to the default color.
            withStyle(style = SpanStyle(color = pink70)) {
                append("계속 이용")
            }
            append("하실 수 있어요.")
        }
        
        VerticalSpacer(16.dp)

        DravonixText(
            text = annotatedText,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(8.dp)

        DravonixText(
            text = "직원 구독 해지 예약이 취소 되었습니다.",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center
        )
        
        VerticalSpacer(16.dp)
        // Tapping the button calls the caller's onConfirm directly; the sheet does not close
        // itself here.
        btnFilledLarge01(
            text = "확인",
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth()
        )
        
        // A 34dp spacer leaves room below the button at the bottom of the sheet.
        VerticalSpacer(34.dp)
    }
}
