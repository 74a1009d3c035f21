/*
 * Draws a row of up to two small badges over a goods thumbnail, one for cut content and one for
 * video, each chosen by its own flag. The public composable uses the flags and the thumbnail width
 * to decide which badges appear and whether each shows a text label. It then passes those booleans
 * to two private composables, each drawing a 20 dp strip with an icon and optional text. The
 * preview functions at the end render the main flag and width combinations.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ResourceIds as LocalizationR

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Emits nothing when neither the cut flag nor the video flag is set; isSoldOutVal only changes the
 * video badge background.
 */
@Composable
fun GoodsThumbnailBadgeCompose(
    isCutVal: Boolean,
    isVideoVal: Boolean,
    isSoldOutVal: Boolean,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    // Returning early here means no empty Row is placed in the layout.
    val hasBadge = isCutVal || isVideoVal
    if (!hasBadge) return

    // When both badges show, the cut badge drops its label; for example, width 160 with both flags
    // gives an icon-only cut badge next to a labelled video badge.
    val hasBoth = isCutVal && isVideoVal
    // This flag turns labels on: at 96 dp or wider a badge may show text, and below that both
    // badges show only icons, as at width 90.
    val isSmallCutBadge = width >= 96.dp
    // From 156 dp upward the cut label uses loc_video_1; at 120 dp a lone cut badge shows the
    // loc_thunder_70 text instead.
    val isCutText = width >= 156.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isCutVal)
            DetailCutBadgeCompose(
                isShort = !hasBoth && isSmallCutBadge,
                text = if (isCutText) {
                    stringResource(
                        id = LocalizationR.string.loc_video_1
                    )
                } else {
                    stringResource(
                        id = LocalizationR.string.loc_thunder_70
                    )
                },
            )
        // The video badge takes the width flag directly, so its label shows at 96 dp or wider
        // whether or not the cut badge is also present.
        if (isVideoVal)
            VideoBadgeCompose(isSmallCutBadge, isSoldOutVal)
    }
}


/**
 * The label is drawn only when isShort is true; otherwise the badge is just the icon on the
 * gradient background.
 */
@Composable
private fun DetailCutBadgeCompose(
    isShort: Boolean,
    text: String
) {
    Row(
        modifier = Modifier
            .height(20.dp)
            .background(DravonixColor.Gradient)
            .padding(
                horizontal = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_mbs_filled_w,
            size = 12.dp,
            tint = DravonixColor.Primary04
        )
        if (isShort) {
            DravonixText(
                text = text,
                style = DravonixFont.C1sb10,
                color = DravonixColor.Primary04
            )
        }
    }
}

/**
 * Uses the same 20 dp strip and 4 dp horizontal padding as the cut badge, so both badges line up
 * at the same height in the row.
 */
@Composable
private fun VideoBadgeCompose(
    isShort: Boolean,
    isSoldOut: Boolean,
) {
    // Sold-out goods get the B70 background instead of G50, which is the only visible effect of
    // the sold-out flag.
    val backgroundColor = if (isSoldOut) DravonixColor.B70 else DravonixColor.G50

    Row(
        modifier = Modifier
            .height(20.dp)
            .background(backgroundColor)
            .padding(
                horizontal = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = net.dravonix.ssmarket.core.ui.commonviewholder.R.drawable.ic_playbtn_filled,
            size = 12.dp,
            tint = DravonixColor.Primary04)
        if (isShort)
            DravonixText(
                text = stringResource(id = LocalizationR.string.loc_video_2),
                style = DravonixFont.C1sb10,
                color = DravonixColor.Primary04
            )
    }
}

/**
 * Previews 1 to 6 pair the both-badges case with the cut-only case at 160, 120 and 90 dp, which
 * crosses the 156 and 96 dp thresholds; previews 7 and 8 cover goods that are not sold out.
 */
@Preview
@Composable
private fun Preview1() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = true,
        isSoldOutVal = true,
        width = 160.dp,
    )
}

@Preview
@Composable
private fun Preview2() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = false,
        isSoldOutVal = true,
        width = 160.dp,
    )
}

@Preview
@Composable
private fun Preview3() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = true,
        isSoldOutVal = true,
        width = 120.dp,
    )
}

@Preview
@Composable
private fun Preview4() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = false,
        isSoldOutVal = true,
        width = 120.dp,
    )
}

@Preview
@Composable
private fun Preview5() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = true,
        isSoldOutVal = true,
        width = 90.dp,
    )
}

@Preview
@Composable
private fun Preview6() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = false,
        isSoldOutVal = true,
        width = 90.dp,
    )
}

@Preview
@Composable
private fun Preview7() {
    GoodsThumbnailBadgeCompose(
        isCutVal = true,
        isVideoVal = true,
        isSoldOutVal = false,
        width = 160.dp,
    )
}

@Preview
@Composable
private fun Preview8() {
    GoodsThumbnailBadgeCompose(
        isCutVal = false,
        isVideoVal = true,
        isSoldOutVal = false,
        width = 120.dp,
    )
}
