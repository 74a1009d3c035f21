/*
 * Draws a goods card inside a Row. A Box stacks four layers in declaration order, so later ones
 * draw on top: the image, a gradient strip, the name and price text, and an optional debug
 * overlay. Width comes from weight(1f), so sibling cards in the same Row share its width equally.
 * The two previews render one card each, with and without debug text.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Brush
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
 * Goods card: image with name and price laid over a dark gradient at the bottom.
 */
@Composable
fun RowScope.GoodsItemCompose2(
    imageUrl: String = "",
    name: String = "",
    price: Long = 0L,
    debugText: String = "",
    onClick: () -> Unit = {}
) {
    // Clipping with the same 6dp radius as the image keeps the gradient strip's corners inside the
    // image's rounded outline.
    Box(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(6.dp))
            .singleClickable {
                // The whole card area is the click target, not just the text.
                onClick.invoke()
            }
    ) {
        // Declared first so it is the bottom layer. Its 0.75 ratio sets the card height, for
        // example 165dp wide gives 220dp tall. The gradient strip below it fills the width at a
        // 1.7553191 ratio, so the same card gets a strip about 94dp tall, fading from fully
        // transparent to 0x4D black.
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(6.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE,
            modifier = Modifier
                .aspectRatio(ratio = 0.75f)
        )

        // bottom bg
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(ratio = 1.7553191f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0x00000000),
                            Color(0x4D000000)
                        ),
                    )
                )
        )

        // info text
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One line with an ellipsis keeps long names from growing the bottom-aligned Column
            // upward past the gradient.
            DravonixText(
                text = name,
                style = DravonixFont.b2sb14,
                modifier = Modifier
                    .fillMaxWidth(),
                color = DravonixColor.primary04,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Gap between the name and the price.
            VerticalSpacer(height = 4.dp)

            // Unlike the name, the price has no maxLines, so a long formatted string wraps onto
            // more lines.
            DravonixText(
                text = price.exchangedTextCompose(),
                style = DravonixFont.sh3sb16,
                modifier = Modifier
                    .fillMaxWidth(),
                color = DravonixColor.primary04
            )

            // Because the Column sits at the bottom, this trailing spacer lifts the text 12dp off
            // the card's bottom edge, matching the 12dp horizontal padding.
            VerticalSpacer(height = 12.dp)
        }

        // The debug overlay is only composed when there is text, and it draws on top of every
        // other layer.
        if (debugText.isNotEmpty()) {
            // No align modifier is applied, so it takes the Box's default top-start position.
            TextGoodsItemDebug(
                text = debugText
            )
        }
    }
}

@Preview
@Composable
private fun Preview1() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // No imageUrl is passed, so the preview shows the image area without a loaded picture.
        GoodsItemCompose2(
            name = getRandomText(),
            price = 5000
        )
    }
}

@Preview
@Composable
private fun Preview2() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The newline-separated debug string shows how the overlay looks with several lines over
        // the card.
        GoodsItemCompose2(
            name = getRandomText(),
            price = 5000,
            debugText = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n\uc5ec\uc131\uc758\ub958 > \uc544\uc6b0\ud130\ncdIdx[0] ncdIdx[0]\n\uc720\uc0ac\uc728[0]"
        )
    }
}
