/*
 * Draws a style tag as a circle-clipped square image with a centered caption beneath it, and can
 * add a count badge. The image modifier is built once and reused, so the dimming overlay shares
 * the image's size, circle clip and click handler. showBadge controls the overlay, the badge and a
 * semibold caption together. enabled separately controls clicking, image alpha and caption color.
 */
package net.dravonix.ssmarket.core.ui.storestyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import java.util.Locale

/**
 * The image takes the width that modifier gives the column, and aspectRatio(1f) makes its height
 * equal, so a 100dp-wide item gets a 100dp circle. badgeCount is only read when showBadge is true.
 */
@Composable
fun StyleItem(
    onClick: () -> Unit,
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    badgeCount: Int = 0,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // clip comes before clickable so the touch area and ripple are bounded by the circle.
            // The 0.5 alpha is appended only when disabled, so a disabled item is half transparent
            // and ignores taps.
            val imgModifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape)
                .clickable(enabled, onClick = onClick)
                .then(if(enabled) Modifier else Modifier.alpha(0.5f))
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = imgModifier
            )
            // Dimmed overlay over the image while the badge is shown
            if (showBadge) {
                // Reusing imgModifier gives the overlay the same circle and click handler, so taps
                // on the dimmed image still reach onClick.
                Box(modifier = imgModifier.background(DravonixColor.b40))
            }

            if (showBadge) {
                // The 26dp badge sits at the top-start corner, raised 2dp, in primary01 for a
                // count of exactly 1 and secondary01 for any other count.
                Box(
                    modifier = Modifier.size(26.dp).align(Alignment.TopStart)
                        .offset(y = (-2).dp).clip(CircleShape)
                        .background(if (badgeCount == 1) DravonixColor.primary01 else DravonixColor.secondary01),
                    contentAlignment = Alignment.TopStart
                ) {
                    DravonixText(
                        text = "%02d".format(Locale.getDefault(), badgeCount),
                        modifier = Modifier.align(Alignment.Center),
                        style = DravonixFont.b3sb13,
                        color = DravonixColor.primary04,
                    )
                }
            }
        }
        DravonixText(
            text = text,
            style = (if (showBadge) DravonixFont.b2sb14 else DravonixFont.b2r14),
            color = if (enabled) DravonixColor.primary05 else DravonixColor.g60,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks the plain, badged (count 1) and disabled states for comparison.
 */
@Preview
@Composable
private fun Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        StyleItem(
            onClick = {},
            imageRes = R.drawable.img_styletag_simplebasics_90px,
            text = "심플베이직",
            modifier = Modifier.size(100.dp)
        )
        StyleItem(
            onClick = {},
            imageRes = R.drawable.img_styletag_simplebasics_90px,
            text = "심플베이직",
            modifier = Modifier.size(100.dp),
            showBadge = true,
            badgeCount = 1
        )
        StyleItem(
            onClick = {},
            imageRes = R.drawable.img_styletag_simplebasics_90px,
            text = "심플베이직",
            modifier = Modifier.size(100.dp),
            enabled = false
        )
    }
}
