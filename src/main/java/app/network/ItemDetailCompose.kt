/*
 * Two composables each show a full-width image from a path, with 16dp side padding and 4dp rounded
 * corners, scaled to fill the width. They differ only in that the second uses
 * CommonComposeZoomImage in place of CommonComposeImage.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeZoomImage

@Composable
fun ItemDetailTopCompose(
    imageUrl: String
) {
    // Padding comes before clip, so the corners are rounded on the image inside the 16dp insets,
    // not at the outer edges.
    CommonComposeImage(
        filePath = imageUrl,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun ItemDetailItemCompose(
    imageUrl: String
) {
    CommonComposeZoomImage(
        filePath = imageUrl,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.FillWidth
    )
}
