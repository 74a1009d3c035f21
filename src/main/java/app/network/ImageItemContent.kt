/*
 * Renders one lazy-list row as a 72dp square image with 6dp rounded corners, loaded from the URL
 * at the row's index.
 */
package app.network

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

class ImageItemContent(
    private val imageUrls: List<String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        CommonComposeImage(
            imageUrl = imageUrls[index],
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(6.dp)),
        )
    }

}
