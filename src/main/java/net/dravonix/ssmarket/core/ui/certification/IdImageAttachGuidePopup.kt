/*
 * Shows a modal guide that explains how to photograph and upload an identity document, then lets
 * the user go on to upload or close it. The dialog sizes itself from the current window, keeps a
 * fixed title row and a fixed confirm button, and puts the bulleted instructions and an example
 * card in a scrolling area between them. Each bullet is an annotated string in which chosen
 * phrases get a different color by character offset. The caller gets both callbacks and decides
 * what happens next.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as AppR

/**
 * Holds no visibility state of its own, so the caller shows it by composing it and hides it by
 * leaving it out, usually from within onDismiss or onConfirm.
 */
@Composable
fun IdImageAttachGuidePopup(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    // Back presses and outside taps go to onDismiss through the passed properties, so a caller can
    // turn those off through DialogProperties.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        val density = LocalDensity.current
        val windowInfo = LocalWindowInfo.current
        // The popup is limited to 80% of the window width and 90% of its height.
        val maxWidthDp by remember {
            // The result converts pixels to dp before scaling, so a 1080 px wide window at density
            // 2.75 gives about 392.7 dp, and the width cap is about 314.2 dp; remember has no
            // keys, so density and windowInfo stay as read in the first composition while
            // derivedStateOf recomputes from whatever state it reads.
            derivedStateOf { with(density) { windowInfo.containerSize.width.toDp() * 0.8f } }
        }
        val maxHeightDp by remember {
            derivedStateOf { with(density) { windowInfo.containerSize.height.toDp() * 0.9f } }
        }

        // Clipping comes before the background so the fill follows the 10 dp corners, and the size
        // caps come before padding, so the padding fits inside the capped size.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.primary04)
                .widthIn(max = maxWidthDp)
                .heightIn(max = maxHeightDp)
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the close icon to the far end, and the spacer keeps at least 20
            // dp between a long title and the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText("신분증 이미지 등록 안내", DravonixFont.sh2sb18, color = DravonixColor.g100)
                HorizontalSpacer(20.dp)
                // The close icon uses the same callback as a back press or an outside tap, so
                // every way of closing reaches the caller the same way.
                Icon(
                    R.drawable.ic_x,
                    size = 24.dp,
                    tint = DravonixColor.primary05,
                    onClick = onDismiss,
                )
            }

            // The weight is measured after the title row and the bottom button, so the scroll area
            // gets only the height left under the cap and the confirm button stays on screen when
            // the text is long.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(4.dp)
                DravonixText(
                    "사장님의 소중한 개인정보 보호를 위해 일부 신분증의 개인정보는 자동으로 가려져요!",
                    DravonixFont.b2r14,
                    color = DravonixColor.g100
                )
                VerticalSpacer(12.dp)

                val area = "신분증 이미지를 가이드 영역에 맞춰 가로로 촬영 후 등록해주세요."
                // The hard-coded span lengths below equal the lengths of the searched phrases, six
                // characters each here with the space included; changing either phrase means
                // changing its length as well.
                val areaHighlightFront = area.indexOf("가이드 영역")
                val areaHighlightBack = area.indexOf("가로로 촬영")
                // addStyle takes an end index that is not included, so start plus 6 colors exactly
                // the six characters found by indexOf.
                labeledTextBullet01(buildAnnotatedString {
                    append(area)
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        areaHighlightFront,
                        areaHighlightFront + 6
                    )
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        areaHighlightBack,
                        areaHighlightBack + 6
                    )
                })
                VerticalSpacer(8.dp)

                val shade = "신분증이 빛에 반사되지 않도록 어두운 배경이나 그늘에서 촬영해주세요."
                val shadeHighlightFront = shade.indexOf("어두운 배경")
                // This phrase is two characters long, which is why its span ends at start plus 2
                // and the first phrase's span ends at start plus 6.
                val shadeHighlightBack = shade.indexOf("그늘")
                labeledTextBullet01(buildAnnotatedString {
                    append(shade)
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        shadeHighlightFront,
                        shadeHighlightFront + 6
                    )
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        shadeHighlightBack,
                        shadeHighlightBack + 2
                    )
                })
                VerticalSpacer(8.dp)

                val full = "신분증 원본을 촬영 후 등록해주세요."
                // The highlighted phrase sits at the start of the sentence, so the index is 0 and
                // the span covers the first six characters.
                val fullHighlight = full.indexOf("신분증 원본")
                labeledTextBullet01(buildAnnotatedString {
                    append(full)
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        fullHighlight,
                        fullHighlight + 6
                    )
                })
                VerticalSpacer(8.dp)

                val verify = "신분증의 정보 확인이 어려운 경우 매장 승인이 거절될 수 있어요."
                // indexOf gives the first match, and the phrase occurs once in this sentence, so
                // exactly one two-character span is colored.
                val verifyHighlight = verify.indexOf("거절")
                labeledTextBullet01(buildAnnotatedString {
                    append(verify)
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        verifyHighlight,
                        verifyHighlight + 2
                    )
                })
                VerticalSpacer(8.dp)

                val verifyEtc = "하단 신분증 외 신분증 등록 시 매장 승인이 거절될 수 있어요."
                val verifyEtcHighlight = verifyEtc.indexOf("거절")
                labeledTextBullet01(buildAnnotatedString {
                    append(verifyEtc)
                    addStyle(
                        SpanStyle(color = DravonixColor.g100),
                        verifyEtcHighlight,
                        verifyEtcHighlight + 2
                    )
                })
                VerticalSpacer(8.dp)

                // Only the heading line is colored through withStyle, and the trailing newline
                // moves the plain list of document types onto the next line inside the same
                // bullet.
                labeledTextBullet01(buildAnnotatedString {
                    withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                        append("등록 가능한 신분증 종류\n")
                    }
                    append("주민등록증, 운전면허증, 여권, 외국인등록증, 영주증, 외국국적동포 국내거소신고증, 청소년증, 주민등록증 발급신청 확인서, 청소년증 발급신청 확인서")
                })
                VerticalSpacer(20.dp)
                // The background gets the same 12 dp shape as the clip so its corners stay
                // rounded, and the padding applies inside that fill.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(DravonixColor.g05, RoundedCornerShape(12.dp))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fit with full width scales the example image to the card width and keeps its
                    // aspect ratio, so its height changes with the dialog width.
                    Image(
                        painter = painterResource(id = AppR.drawable.img_idcard),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                    VerticalSpacer(12.dp)
                    DravonixText(
                        "주민등록증 예시",
                        DravonixFont.b3sb13,
                        color = DravonixColor.g80,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
            VerticalSpacer(24.dp)
            // Confirming only calls onConfirm and does not close the dialog, so the caller removes
            // it if it should disappear.
            btnFilledMedium01("신분증 등록하기", onClick = onConfirm, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Previews the dialog with empty callbacks, so the buttons do nothing here.
 */
@Preview
@Composable
private fun Preview() {
    IdImageAttachGuidePopup(onConfirm = {}, onDismiss = {})
}
