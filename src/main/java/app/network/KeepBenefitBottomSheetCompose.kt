/*
 * Shows the bottom-sheet body that confirms a membership cancellation reservation was withdrawn.
 * It lays out, top to bottom, an image, a centered two-line headline with one pink phrase, a gray
 * notice line and a full-width confirm button. The button is the only interaction and just calls
 * onConfirm, which does nothing by default.
 */
package app.network

import net.dravonix.ssmarket.R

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
import net.dravonix.ssmarket.R as DR

/**
 * onConfirm goes straight to the button as its click handler, so this composable keeps no state of
 * its own.
 */
@Composable
fun KeepBenefitBottomSheetCompose(onConfirm: () -> Unit = {}){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top, // 상단 배치
        horizontalAlignment = Alignment.CenterHorizontally // 양옆 중앙 정렬
    ){
        // The two stacked spacers add up to 31dp (15 + 16) of space above the image.
        VerticalSpacer(15.dp)
        VerticalSpacer(16.dp)
        Image(
            painter = painterResource(DR.drawable.img_membership5_110),
            contentDescription = "",
        )
        // Only the middle phrase is styled pink70; the surrounding text takes the color passed to
        // DravonixText. The space after the line break keeps the second line aligned when centered.
        val spinneyPlus = buildAnnotatedString {
            append("신상플러스 멤버십을\n ")
            withStyle(SpanStyle(color = pink70)) {
                append("계속 이용")
            }
            append("하실 수 있어요.")
        }
        VerticalSpacer(16.dp)
        // The style and the g100 color apply to the whole annotated string, and the pink70 span
        // overrides the color only on its own range.
        DravonixText(
            spinneyPlus,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
            modifier = Modifier,
            textAlign= TextAlign.Center,
        )
        VerticalSpacer(12.dp)
        DravonixText(
            text = "신상플러스 멤버십 해지 예약이 취소 되었습니다.",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            modifier = Modifier,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(16.dp)
        // Because of the column's 16dp horizontal padding, fillMaxWidth makes the button span the
        // sheet width minus 32dp.
        btnFilledLarge01(
            "확인",
            onConfirm,
            modifier = Modifier.fillMaxWidth(),

            )
        // This last spacer sets the 34dp gap under the button at the bottom of the sheet.
        VerticalSpacer(34.dp)
    }

}
