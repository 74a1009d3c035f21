/*
 * Compose tile for a sent image: a square, rounded, bordered, clickable box filled by the image,
 * with an icon badge added when the image is one of several.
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

@Composable
fun SentImageItem(
    imageUrl: String = "",
    isSingleImage: Boolean = true,
    onClick: () -> Unit = {},
) {
    // aspectRatio(1f) makes the height follow the width, and clip comes before border and
    // clickable so the content and the ripple stay inside the 6 dp rounded corners.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, DravonixColor.B5, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
    ) {
        // matchParentSize fits the image to the Box without changing the Box's own measured size,
        // which the aspect ratio sets.
        CommonComposeImage(
            filePath = imageUrl,
            modifier = Modifier
                .matchParentSize(),
        )

        if (!isSingleImage) {
            // The badge sits 8 dp in from the bottom-end corner; its 24 dp size minus 4 dp of
            // padding on each side leaves 16 dp, which matches the icon size.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = (-8).dp, y = (-8).dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = DravonixColor.B40)
                    .padding(4.dp)
            ) {
                Icon(
                    id = R.drawable.ic_image_multi_filled,
                    size = 16.dp,
                    tint = DravonixColor.Primary04,
                )
            }
        }
    }
}
