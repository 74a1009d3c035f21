/*
 * Draws a composable footer made of two parts: an optional clickable banner that shows a cashback
 * percentage, and an always-shown notice box whose text has a tappable link embedded in it. The
 * banner appears only when percent is positive and isHidden is false, and a tap on it calls
 * onClick. The notice is built from two string resources by locating the link phrase inside the
 * full sentence and splitting the sentence around it, so a tap on only that phrase calls
 * onManualChargeClick.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BottomBanner(
    isHidden: Boolean,
    percent: Double = 0.0,
    onClick: () -> Unit = {},
    onManualChargeClick: () -> Unit = {},
) {
    Column {
        // Both conditions must hold, so with the default percent of 0.0 the banner is omitted and
        // the column starts directly with the 16dp spacer below.
        if(percent > 0.0 && !isHidden) {
            // The whole 44dp row is a single click target; the clip comes before the border and
            // clickable so the ripple stays inside the same 8dp rounded shape that the border
            // draws.
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top= 24.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, DravonixColor.G30, RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = colorResource(id = R.color.ripple)),
                        onClick = onClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_spoint_coin_66_n),
                    contentDescription = "Sinsang pay banner",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                )
                // This fixed lead-in text and the percentage text that follows are two separate
                // texts so that each can use its own font weight, regular and then semibold, on
                // one line.
                DravonixText(
                    text = "신상페이 결제 시 ",
                    style = DravonixFont.b1r15,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    color = DravonixColor.G100
                )
                // formatPercent decides how the Double is rendered before the literal percent sign
                // and suffix are added.
                DravonixText(
                    text =  "${formatPercent(percent)}% 신상캐시 적립",
                    style = DravonixFont.b1sb15,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = DravonixColor.G100
                )
                // The weighted spacer takes up all leftover width, which pushes the arrow icon to
                // the row's end no matter how long the texts are.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_16_gray50_ver01),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(16.dp)
                        .height(16.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = ""
                )
            }
        }
        // This spacer sits outside the if block, so the 16dp gap stays even when the banner is
        // hidden.
        VerticalSpacer(height = 16.dp)

        // 수동 충전 바로가기
        Column(
            modifier = Modifier
                .padding(horizontal = 26.dp)

        ) {
            val priceDiffAlert = stringResource(R.string.loc_sinsangcash_02)
            val goToManualChargeText = stringResource(id = R.string.loc_sinsangcash_05)
            // The link phrase must occur inside the alert sentence; otherwise indexOf returns -1
            // and substring(0, -1) below throws.
            val manualChargeIndex = priceDiffAlert.indexOf(goToManualChargeText)
            val annotatedStringInfoManualCharge: AnnotatedString =
                buildAnnotatedString {
                    withStyle(style = DravonixFont.b3r13.toSpanStyle().copy(DravonixColor.G80)) {
                        // The plain prefix is everything before the link phrase, so after this
                        // append the builder's length equals manualChargeIndex.
                        append(priceDiffAlert.substring(0, manualChargeIndex))
                    }

                    pushStringAnnotation(
                        tag = "TAG_GO_TO_MANUAL_CHARGE",
                        annotation = "TAG_GO_TO_MANUAL_CHARGE"
                    )
                    // Only the text appended inside this block is clickable, and tapping it calls
                    // onManualChargeClick; it is underlined and colored differently from the
                    // surrounding text.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "TAG_GO_TO_MANUAL_CHARGE",
                            styles = TextLinkStyles(
                                style = DravonixFont.b3r13
                                    .toSpanStyle()
                                    .copy(
                                        color = DravonixColor.Secondary02,
                                        textDecoration = TextDecoration.Underline
                                    )
                            ),
                            linkInteractionListener = {
                                onManualChargeClick.invoke()
                            }
                        )
                    ) {
                        // the builder's length here equals the start index of the link text
                        append(
                            priceDiffAlert.substring(
                                manualChargeIndex,
                                length + (goToManualChargeText.length)
                            )
                        )
                    }
                    // The suffix starts where the link ends. For example, with a 30-character
                    // sentence and a 6-character link at index 20, the pieces are 0..20, 20..26
                    // and 26..30.
                    withStyle(style = DravonixFont.b3r13.toSpanStyle().copy(DravonixColor.G80)) {
                        append(priceDiffAlert.substring(manualChargeIndex + (goToManualChargeText.length)))
                    }
                }

            Row(
                modifier = Modifier
                    .background(
                        color = DravonixColor.G10,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .fillMaxWidth()
                    .padding(20.dp)
            ) {
                // The empty text still measures one line of b3r13 height, so centering the 4dp dot
                // against it lines the dot up with the first line of the notice rather than with
                // the middle of a multi-line block.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DravonixText(
                        text = "",
                        style = DravonixFont.b3r13,
                        color = DravonixColor.G80
                    )
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(DravonixColor.G80)
                    )
                }
                HorizontalSpacer(width = 6.dp)
                // The style and color passed here apply to the text as a whole, while the span
                // styles in the annotated string override them for the link range.
                DravonixText(
                    text = annotatedStringInfoManualCharge,
                    style = DravonixFont.b3r13,
                    color = DravonixColor.G80
                )
            }
            // The trailing 18dp spacer is the bottom margin of the notice box and is also always
            // present.
            VerticalSpacer(height = 18.dp)
        }
    }
}
