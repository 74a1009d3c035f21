/*
 * Shows videos as a three-column lazy grid of thumbnails. Each cell has a cropped frame loaded
 * through the shared image loader, a duration label over a bottom gradient, and a radio-button
 * icon that marks the selection. VideoGridCompose turns each list entry into a cell and works out
 * whether it is selected by comparing its uriString with selectedId. Taps are reported back as
 * that uriString, and the caller owns the scroll position through gridState.
 */
package app.network

import androidx.compose.foundation.background
import coil3.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Vertical gradient from transparent at the top to B40 at the bottom, used only as the backdrop
 * behind the duration text.
 */
private val gradientColors = listOf(
    Color.Transparent,
    DravonixColor.B40
)

@Composable
fun VideoGridCompose(
    videoItems: ImmutableList<VideoItemUiModel>,
    selectedId: String?,
    imageLoaderHolder: ImageLoaderHolder,
    gridState: LazyGridState,
    onClick: (String) -> Unit
) {

    LazyVerticalGrid(

        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(top = 2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {

        // Keys by uriString so each cell's state stays with its video when the list changes; the
        // lazy grid rejects duplicate keys, so uriStrings must be unique. The single contentType
        // lets every cell reuse any other cell's composition.
        items(
            count = videoItems.size,
            key = { index -> videoItems[index].uriString },
            contentType = { "video_grid_item" }
        ) {

            val item = videoItems[it]

            // A null selectedId matches no item, so every radio button shows as off.
            VideoGridItemCompose(
                item = item,
                selected = item.uriString == selectedId,
                imageLoaderHolder = imageLoaderHolder,
                onClick = { onClick(item.uriString) }
            )
        }
    }
}

@Composable
private fun VideoGridItemCompose(
    item: VideoItemUiModel,
    selected: Boolean,
    imageLoaderHolder: ImageLoaderHolder,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3 / 4f)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            model = item.uri,
            contentDescription = null,
            imageLoader = imageLoaderHolder.imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(gradientColors))
                .padding(8.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            DravonixText(
                text = item.durationText,
                style = DravonixFont.B2sb14,
                color = DravonixColor.Primary04,
            )
        }

        // Gets the same onClick as the enclosing Box, so tapping the icon or anywhere else in the
        // cell reports the same uriString.
        Icon(
            id = if (selected) R.drawable.ic_radiobutton_on else R.drawable.ic_radiobutton_off,
            size = 24.dp,
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
        )
    }
}
