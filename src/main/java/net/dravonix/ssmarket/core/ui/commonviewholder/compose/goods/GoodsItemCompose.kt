/*
 * Renders one goods tile for a horizontal row: a thumbnail with badges over its bottom-left
 * corner, then a one-line title and a formatted price. Each tile takes weight 1f in the enclosing
 * Row, so sibling tiles split the row width equally. Taps anywhere on the rounded column reach
 * onClick through singleClickable. When debugText is non-empty, a debug label is drawn over the
 * tile's top-left corner. The previews render single tiles with different badge flags and a debug
 * text.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Declared on RowScope because Modifier.weight is only available inside a Row; every parameter has
 * a default, so callers pass only what they need.
 */
@Composable
fun RowScope.GoodsItemCompose(
    imageUrl: String = "",
    title: String = "",
    price: Long = 0L,
    isNew: Boolean = false,
    isBest: Boolean = false,
    isAd: Boolean = false,
    debugText: String = "",

    textColor: Color = DravonixColor.G100,
    onClick: () -> Unit = {},
) {
    // The outer Box lets the debug label stack on top of the Column rather than below it, and
    // TopStart pins that label to the top-left corner.
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clip comes before singleClickable, so anything the later modifiers draw stays inside
        // the 6 dp rounded corners.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .singleClickable {
                    onClick()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Image & badges
            BoxWithConstraints {
                // aspectRatio(0.75f) derives the height from the width, so a 120 dp wide tile gets
                // a 160 dp tall image.
                DravonixPlaceholderImage(
                    imageUrl = imageUrl,
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY,
                    modifier = Modifier.aspectRatio(0.75f),
                )
                // The flags are passed on as isNew to isCutVal, isBest to isVideoVal and isAd to
                // isSoldOutVal. BoxWithConstraints supplies maxWidth, so the badges get the tile's
                // own width. The bottom-start clip matches the image's rounded corner.
                GoodsThumbnailBadgeCompose(
                    isCutVal = isNew,
                    isVideoVal = isBest,
                    isSoldOutVal = isAd,
                    width = maxWidth,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(bottomStart = 6.dp)),
                )
            }
            // The 8 dp gap separates the image from the title, and the 2 dp gap further down
            // separates the title from the price.
            VerticalSpacer(height = 8.dp)
            // Title
            DravonixText(
                text = title,
                style = DravonixFont.B4r12,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The price text has no maxLines, so a long formatted price can wrap, unlike the
            // title, which is cut to one line with an ellipsis.
            VerticalSpacer(height = 2.dp)
            // Price
            DravonixText(
                text = price.exchangedTextCompose(),
                style = DravonixFont.B2sb14,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                color = DravonixColor.G100,
            )
        }
        // The default empty debugText keeps the overlay out of normal use; only callers that pass
        // a text see it.
        if(debugText.isNotEmpty()) {
            TextGoodsItemDebug(text = debugText)
        }
    }
}




/**
 * Shows a tile with only isNew set, so only the isCutVal badge input is true.
 */
@Preview
@Composable
private fun Preview1() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GoodsItemCompose(
            title = getRandomText(),
            price = 5000L,
            isNew = true
        )
    }
}

/**
 * Sets isAd and isBest, which turn on the isSoldOutVal and isVideoVal badge inputs.
 */
@Preview
@Composable
private fun Preview2() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GoodsItemCompose(
            title = getRandomText(),
            price = 5000L,
            isAd = true,
            isBest = true
        )
    }
}

/**
 * Turns on all three badge inputs at once.
 */
@Preview
@Composable
private fun Preview3() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GoodsItemCompose(
            title = getRandomText(),
            price = 5000L,
            isNew = true,
            isAd = true,
            isBest = true
        )
    }
}

/**
 * Passes a multi-line debugText, so the overlay is drawn over the top-left of the image.
 */
@Preview
@Composable
private fun Preview4() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GoodsItemCompose(
            title = getRandomText(),
            price = 5000L,
            isNew = true,
            debugText = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]"
        )
    }
}
