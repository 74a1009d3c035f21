/*
 * Lays out a gallery section header as a full-width row, with the title text at the start and
 * caller-supplied endContent pushed to the end, both vertically centered.
 */
package net.dravonix.ssmarket.core.ui.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GalleryTitleCompose(
    title: String,
    modifier: Modifier = Modifier,
    endContent: @Composable () -> Unit,
) {
    // The row is as tall as its tallest child's minimum intrinsic height, so CenterVertically
    // centers title and endContent within that height. With no end padding, endContent reaches the
    // right edge while the title is inset 16dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = 16.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
        // Because it is emitted after the title, SpaceBetween places it at the row's end.
        endContent()
    }
}

@Preview
@Composable
private fun Preview() {
    GalleryTitleCompose(
        title = "displayName",
        endContent = {},
    )
}
