/*
 * Shows receipt image URLs as a horizontally scrolling row of 88dp rounded thumbnails and reports
 * the tapped position to the caller through onImageClick.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun ReceiptImages(
    items: ImmutableList<String> = persistentListOf(),
    state: LazyListState = rememberLazyListState(),
    onImageClick: (index: Int) -> Unit = {}
) {

    // The 16dp content padding insets the first and last thumbnails from the screen edges while
    // still letting items scroll into that space. The 8dp spacing applies only between items.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index passed to onImageClick is the position in items, which the activity uses as
        // the viewer's selectedIndex.
        itemsIndexed(items) { index, imageUrl ->
            CommonComposeImage(
                filePath = imageUrl,
                modifier = Modifier
                    .size(88.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onImageClick(index) }
                    .border(
                        width = 1.dp,
                        color = DravonixColor.B5,
                        shape = RoundedCornerShape(6.dp)
                    ),
            )
        }
    }
}
