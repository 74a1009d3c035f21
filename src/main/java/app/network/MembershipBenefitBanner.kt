/*
 * Draws a full-width, rounded, tappable banner that invites the user to view membership benefits,
 * and passes taps to the caller through onClick. An inner row holds an animated badge and a
 * two-color label at the start, with an arrow icon pushed to the end.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * onClick defaults to an empty lambda, so without a handler the banner is still clickable and
 * shows touch feedback, but a tap does nothing.
 */
@Composable
fun SomeMembershipBenefitBanner(
    onClick: () -> Unit = {},
) {
    // Modifier order matters here: the first horizontal padding sits outside the background and
    // click area, leaving a 16dp margin. The last padding sits inside them, so the 14dp/16dp inset
    // is still colored and tappable.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = DravonixColor.mbs01,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp, horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // SpaceBetween puts the badge-and-label group at the start and the arrow at the end, with
        // any leftover width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The composition loads asynchronously and is null until then, so the badge may
                // appear a moment after the text.
                val badgeComp by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(net.dravonix.ssmarket.R.raw.bdg_plusani_w)
                )

                LottieAnimation(
                    composition = badgeComp,
                )

                // The two spans carry different colors, so the color passed to DravonixText below
                // only applies to text outside any span.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = DravonixColor.mbs02,
                        ),
                    ) {
                        append("멤버십 회원만")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = DravonixColor.primary04,
                        )
                    ) {
                        append(" 누릴 수 있는 혜택 보기")
                    }
                }
                // Only adds a 4dp gap between the badge and the label.
                HorizontalSpacer(width = 4.dp)
                DravonixText(
                    text = annotatedString,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.primary04,
                )
            }
            // Its tint matches the second span and the default text color.
            Icon(
                id = R.drawable.ic_arrow_right,
                tint = DravonixColor.primary04,
                size = 16.dp,
            )
        }
    }
}
