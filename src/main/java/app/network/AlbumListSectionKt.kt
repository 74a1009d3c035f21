/*
 * Renders a vertical album picker: a leading row that stands for all albums, then one row per
 * album, each with a cropped thumbnail, a label and a count. The caller owns the selection.
 * AlbumListSection compares selectedId with each album's title to decide which row is highlighted,
 * and reports taps through onSelect, passing null for the leading row and the album title for the
 * others. AlbumListItem draws one row and only changes its label colour when that row is selected.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Albums are matched by title, not by any separate id, so two albums with the same title are both
 * highlighted and report the same value when tapped. The leading row borrows the first album's
 * thumbnail, so an empty list leaves it with a null image URI.
 */
@Composable
fun AlbumListSection(
    items: ImmutableList<VideoAlbumUiModel> = ItemListFactory.empty(),
    selectedId: String? = null,
    count: Int = -1,
    imageLoader: ImageLoaderHolder,
    onSelect: (String?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
    ) {
        // Entry covering every album; it is selected while no album is chosen.
        AlbumListItem(
            "\uC804\uCCB4\uBCF4\uAE30 (ALL)",
            count,
            items.firstOrNull()?.thumbnailUri?.toString(),
            imageLoader,
            selectedId == null,
            remember(onSelect) { { onSelect(null) } }
        )
        // Each click lambda is remembered against onSelect and the item, so a row gets the same
        // lambda instance across recompositions until either of those changes.
        for (item in items) {
            AlbumListItem(
                item.title,
                item.count,
                item.thumbnailUri?.toString(),
                imageLoader,
                selectedId == item.title,
                remember(onSelect, item) { { onSelect(item.title) } }
            )
        }
    }
}

@Composable
private fun AlbumListItem(
    label: String? = "",
    count: Int = -1,
    imageUri: String? = null,
    imageLoader: ImageLoaderHolder,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            imageUri,
            null,
            imageLoader.loader,
            Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column whatever width remains after the 56dp image and the
        // 12dp gap.
        Column(modifier = Modifier.weight(1f)) {
            DravonixText(
                label,
                DravonixFont.b1sb15,
                color = if (isSelected) DravonixColor.primary01 else DravonixColor.g100
            )
            // The count is printed as it stands, so the default of -1 shows as "-1".
            DravonixText(
                count.toString(),
                DravonixFont.b3r13,
                color = DravonixColor.g70
            )
        }
    }
}
