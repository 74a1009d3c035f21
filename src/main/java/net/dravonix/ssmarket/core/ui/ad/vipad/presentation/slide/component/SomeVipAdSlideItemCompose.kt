/*
 * Draws one tile of a VIP ad slider as a rounded card with a fixed height. The card holds a
 * product image, a one-line title and a formatted price, stacked top-down in a Column. When debug
 * text is given, an overlay is drawn on top of that content. Taps anywhere on the card go to
 * onClick through singleClickable. Two private previews render the tile, one without debug text
 * and one with it.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Every parameter has a default, so callers can leave any of them out. An empty debugText is the
 * value that hides the debug overlay.
 */
@Composable
fun SomeVipAdSlideItemCompose(
    imageUrl: String = "",
    title: String = "",
    price: Long = 0L,
    debugText: String = "",
    onClick: () -> Unit = {}
) {

    // Modifier order matters here. clip comes before background so the fill is rounded.
    // singleClickable comes before padding, so the 8dp inset also takes taps. At 233dp tall, a
    // ratio of 0.60944206 works out to about 142dp wide.
    Box(
        modifier = Modifier
            .aspectRatio(0.60944206f)
            .height(233.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.primary04)
            .singleClickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The image fills the card's inner width. At 173dp tall, the ratio of 0.7514451 works
            // out to about 130dp wide.
            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7514451f)
                    .height(173.dp),
            )

            VerticalSpacer(height = 8.dp)

            // The card's height is fixed at 233dp. Capping the title at one ellipsized line keeps
            // a long title from pushing the price out of the card.
            DravonixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                text = title,
                style = DravonixFont.b4r12,
                color = DravonixColor.g100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            VerticalSpacer(height = 2.dp)

            // The Long price is turned into display text by exchangedTextCompose. Even the default
            // 0L still renders a price line.
            DravonixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                text = price.exchangedTextCompose(),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
        }

        // Debug info is drawn over the item only when provided
        if (debugText.isNotEmpty())
            TextGoodsItemDebug(
                text = debugText
            )
    }
}

/**
 * Leaves debugText empty, so this preview shows the plain tile without the overlay.
 */
@Composable
private fun Preview1() {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        SomeVipAdSlideItemCompose(
            title = getRandomText(),
            price = 5000,
        )
    }
}

/**
 * Passes multi-line debugText, so this preview shows the overlay drawn on top of the tile.
 */
@Composable
private fun Preview2() {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        SomeVipAdSlideItemCompose(
            title = getRandomText(),
            price = 5000,
            debugText = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]",
        )
    }
}
