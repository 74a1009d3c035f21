/*
 * Renders one square, clickable tile for a horizontal list. A remote image with a goods-style
 * placeholder fills the tile, and optional small text is laid over its top-left corner. Callers
 * pass the image URL, the text and a click handler. The previews show the tile with no arguments
 * and with multi-line text.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugSmall

/**
 * Every parameter has an empty default, so the tile can be drawn with no image, no text and a
 * click that does nothing.
 */
@Composable
fun SomeVipAdHorizontalItemCompose(
    imageUrl: String = "",
    text: String = "",
    onClick: () -> Unit = {},
) {
    // aspectRatio(1f) sets the height equal to the width the parent gives. Clip comes before
    // background so the fill follows the 6dp rounded corners.
    Box(
        modifier =
            Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.primary04)
                .singleClickable { onClick() },

        contentAlignment = Alignment.TopStart,
    ) {
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(6.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE,
        )

        // An empty string skips the overlay, so with the defaults only the image shows.
        if (text.isNotEmpty()) {
            TextGoodsItemDebugSmall(text = text)
        }
    }
}

@Preview
@Composable
private fun Preview1() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SomeVipAdHorizontalItemCompose()
    }
}

@Preview
@Composable
private fun Preview2() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The newlines in this text show how several lines stack over the image.
        SomeVipAdHorizontalItemCompose(
            text = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]",
        )
    }
}
