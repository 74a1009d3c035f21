/*
 * Shows a modal dialog reporting a membership extension: a headline with the day count
 * highlighted, one or two labelled date ranges, and a confirm button. The caller passes all dates
 * and the day count as ready-made strings, and the function only places them into text. The dialog
 * keeps no state of its own, so it stays on screen as long as the caller keeps composing it. The
 * caller should stop composing it from `onConfirm`, which is the only way out, since back press
 * and outside taps are disabled.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so a bare call still renders: empty `days` gives just "일" in the
 * headline. `days = "30"` gives a highlighted "30일".
 */
@Composable
fun AlarmAlertDialog(
    startDate: String = "",
    beforeEndDate: String = "",
    afterEndDate: String = "",
    days: String = "",
    isExtended: Boolean = false,
    onConfirm: () -> Unit = {}
) {
    // With both dismiss flags false, `onDismissRequest` is not fired by back press or an outside
    // tap. Turning off `usePlatformDefaultWidth` lets the Box below set the width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onConfirm,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Modifier order matters here. `sizeIn` caps the width at 360dp before the 34dp side
        // padding, so the visible card is at most 360 - 68 = 292dp wide. `clip` comes after
        // `padding`, so the rounded corners apply to the inner card and also trim the background
        // image.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = 360.dp)
                .padding(horizontal = 34.dp)
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // `matchParentSize` sizes the image to the Box only after the Column is measured, so
            // the image never changes the card's height. `Crop` fills the card and trims the
            // overflow.
            Image(
                painter = painterResource(id = R.drawable.img_bg_date_info),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(32.dp)
                DravonixText(
                    text = buildAnnotatedString {
                        append("멤버십 사용 기간이 ")
                        // Only the day count and its unit take the primary color; the text around
                        // them keeps `G100`.
                        withStyle(SpanStyle(color = DravonixColor.Primary01)) {
                            append("${days}일")
                        }
                        append("\n연장되었어요!")
                    },
                    style = DravonixFont.sh1sb20,
                    color = DravonixColor.G100,
                    textAlign = TextAlign.Center
                )

                // When `isExtended` is false, the range before the extension is shown first. When
                // it is true, this block is skipped and the spacer below follows the headline
                // directly.
                if (!isExtended) {
                    // 1. 첫 번째 섹션: 연장 전 기간
                    VerticalSpacer(16.dp)

                    // 연장 전 기간 타이틀 영역
                    DravonixText(
                        text = "연장 전 기간",
                        style = DravonixFont.b4sb12,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .background(DravonixColor.Primary04, RoundedCornerShape(40.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = DravonixColor.G100
                    )

                    VerticalSpacer(8.dp)

                    // 연장 전 기간 텍스트
                    DravonixText(
                        text = "$startDate ~ $beforeEndDate",
                        style = DravonixFont.b2r14,
                        color = DravonixColor.G80,
                        textAlign = TextAlign.Center
                    )
                }


                // The label text switches on `isExtended`. The pill's colors are the reverse of
                // the first pill's, with a `G100` fill and `Primary04` text.
                VerticalSpacer(16.dp)

                // 2. 두 번째 섹션: 연장 후 기간
                // 연장 후 기간 타이틀 영역
                DravonixText(
                    text = if(isExtended){"연장 기간"} else{"연장 후 기간"},
                    style = DravonixFont.b4sb12,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(DravonixColor.G100, RoundedCornerShape(40.dp))
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = DravonixColor.Primary04
                )

                // Both ranges start at `startDate`; only the end date differs between the two
                // sections.
                VerticalSpacer(8.dp)
                // 연장 후 기간 텍스트
                DravonixText(
                    text = "$startDate ~ $afterEndDate",
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.G100,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(24.dp)

                // 확인 버튼
                btnFilledLarge02(
                    text = "확인",
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(100.dp))
                )
                VerticalSpacer(20.dp)
            }
        }
    }
}
