package app.network

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

/**
 * A goods image of the chat order template (its callers hand it the 300x300 image URL): cropped to
 * fill, with 4dp rounded corners, the goods placeholder while it loads.
 */
@Composable
fun ChatOrderTemplateGoodsImage(imageUrl: String) {
    DravonixPlaceholderImage(
        imageUrl = imageUrl,
        shape = RoundedCornerShape(4.dp),
        placeholderState = PlaceholderState.GOODS,
        placeholderColorState = PlaceholderColorState.GRAY,
        contentScale = ContentScale.Crop,
    )
}
