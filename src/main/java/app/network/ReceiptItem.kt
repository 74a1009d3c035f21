/*
 * Draws a square, rounded, bordered image tile that calls onClick when tapped, with an optional
 * badge stacked over its bottom-right corner.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/** Square receipt image tile; a multi-image badge is shown when it is not a single image. */
@Composable
fun ReceiptItem(
    imageUrl: String = "",
    shouldStopRetrying: Boolean = true,
    onClick: () -> Unit = { },
) {
    // The 1:1 aspect ratio makes the tile as tall as the width its grid cell gives it, and the
    // clip comes before the border and clickable, so the image and the click ripple stay inside
    // the 6dp rounded corners.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, DravonixColor.b5, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
    ) {
        // The image fills the whole tile; the badge below is drawn after it, so it lies on top.
        CommonComposeImage(
            imageUrl,
            modifier = Modifier.matchParentSize()
        )
        // With the default value true no badge appears; ReceiptGridItem passes false for image
        // rows that do not hold exactly one entry.
        if (!shouldStopRetrying) {
            // A 24dp square inset 8dp from the bottom-right corner, whose 4dp padding leaves
            // exactly 16dp for the icon.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = (-8).dp, y = (-8).dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(DravonixColor.b40)
                    .padding(4.dp)
            ) {
                Icon(
                    id = R.drawable.ic_image_multi_filled,
                    size = 16.dp,
                    tint = DravonixColor.primary04,
                )
            }
        }
    }
}
