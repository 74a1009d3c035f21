/*
 * Draws a product card for use inside a Row: a rounded 3:4 image, a dark gradient over its lower
 * part, and the title and formatted price laid over that gradient near the bottom edge. The whole
 * card responds to one click handler, and an optional debug label can be layered on top. The two
 * private functions at the end show the card inside a Row with sample values.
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
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Being a RowScope extension, this can only be called inside a Row, which is what makes the weight
 * modifier below available.
 */
@Composable
fun RowScope.GoodsItemCompose3(
    imageUrl: String = "",
    title: String = "",
    price: Long = 0L,
    debugText: String = "",
    onClick: () -> Unit = {}
) {
    // Weight 1f shares the Row's leftover width equally with other weighted items, so two of these
    // cards placed side by side each take half of it.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
        // Clip comes before singleClickable in the chain, so the clickable content is bounded by
        // the 6dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .singleClickable { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier) {
                // The image fixes the inner Box's size: a width of 120dp gives a height of 160dp
                // at 3:4. The overlay and text below align to the bottom of this size.
                DravonixPlaceholderImage(
                    imageUrl = imageUrl,
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.WHITE,
                    modifier = Modifier
                        .aspectRatio(3f / 4)
                )
                // Gradient overlay at the bottom of the image
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .aspectRatio(1.1555556f)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0x00000000),
                                    Color(0x4D000000)
                                )
                            )
                        )
                )

                // This column is declared after the image and gradient, so it draws on top of
                // them. The 12dp spacer at its end lifts the text off the image's bottom edge.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at one line with an ellipsis, so a long title cannot
                    // push the price up the image. The price text has no such limit.
                    DravonixText(
                        text = title,
                        style = DravonixFont.b4sb12,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                        color = DravonixColor.primary04,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    VerticalSpacer(4.dp)
                    // The raw Long amount is turned into display text by exchangedTextCompose. For
                    // example, the previews pass 5000.
                    DravonixText(
                        text = price.exchangedTextCompose(),
                        style = DravonixFont.b2sb14,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                        color = DravonixColor.primary04
                    )

                    VerticalSpacer(12.dp)
                }
            }
        }

        // The label appears only for non-empty text. Because it is placed after the Column in the
        // outer Box, it is drawn over the card's top-start corner.
        if (debugText.isNotEmpty()) {
            TextGoodsItemDebug(text = debugText)
        }
    }

}

/* Preview */
@Composable
private fun Preview1() {
    // A Row wrapper is needed because GoodsItemCompose3 is a RowScope extension.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        GoodsItemCompose3(
            title = getRandomText(),
            price = 5000
        )
    }
}

@Composable
private fun Preview2() {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Passes multi-line debug text so the overlay label can be seen over the card.
        GoodsItemCompose3(
            title = getRandomText(),
            price = 5000,
            debugText = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]"
        )
    }
}
