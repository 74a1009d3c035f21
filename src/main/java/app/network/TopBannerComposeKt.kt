/*
 * Draws a tappable, rounded grey banner with a round alarm icon beside one line of text in which
 * one phrase is highlighted. The outer Box handles the outside margin, shape, background and click
 * for the whole banner, and the inner Row centres the icon and text inside it. The text is built
 * from two string resources: one is inserted into the other as a format argument and then
 * restyled.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

/**
 * onClick defaults to a no-op, so the banner still reacts to taps but does nothing. Padding comes
 * before clip and background, so the 16dp side margins stay outside the grey rounded area.
 * clickable comes after clip, so the tap area and ripple stay inside the rounded shape.
 */
@Composable
fun TopBannerCompose(
    onClick: () -> Unit = {}
) = Box(
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .background(color = DravonixColor.g10)
        .clickable(onClick = onClick),
    contentAlignment = Alignment.TopStart
) {
    // Arrangement.Center keeps the icon and text together in the middle rather than at the start.
    // The 8dp vertical padding sets the banner's height around its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .padding(vertical = 8.dp)
            .align(Alignment.Center),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle is clipped before the background is drawn, so the fill is round. The 1dp
        // border uses the same CircleShape, so it follows that outline.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(
                    CircleShape
                )
                .background(DravonixColor.primary04)
                .border(
                    width = 1.dp,
                    color = DravonixColor.b5,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A 20dp icon in the 30dp circle leaves 5dp on each side. align(Center) overrides the
            // parent's TopStart alignment.
            Icon(
                id = R.drawable.ic_alarm,
                size = 20.dp,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        DravonixText(
            modifier = Modifier
                .padding(start = 8.dp),
            text = AnnotatedString.Builder().apply {
                // The highlighted phrase is read once and reused as both the format argument and
                // the search word below, so the styled span always matches the inserted text.
                val highlightTitle = stringResource(id = StringIds.loc_cart_13)
                append(
                    stringResource(
                        id = StringIds.loc_cart_3,
                        highlightTitle
                    )
                )
                // Applies the semibold font in secondary01 colour to the highlighted phrase; the
                // rest of the line keeps the g80 colour passed below.
                addStyle(
                    style = DravonixFont.b3sb13.toSpanStyle()
                        .copy(color = DravonixColor.secondary01),
                    highlightWord = highlightTitle
                )
            }.toAnnotatedString(),
            style = DravonixFont.b3sb13,
            color = DravonixColor.g80
        )
    }
}
