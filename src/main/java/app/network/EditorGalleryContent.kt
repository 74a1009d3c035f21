package app.network

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.component.SomeCreditEditorGalleryItemCompose

/**
 * The picking gallery GalleryScreen hosts (the credit editor's receipt gallery), written from its
 * caller: close and submit (with the count picked), the albums (a tap hands its index to
 * [onPhotoClick]), and the chosen album's photos, each marked with its place among the picked ones
 * (SomeCreditEditorGalleryItemCompose) and picked or dropped by a tap ([onUriClick]). Without media
 * access it asks again ([onRetry]). The close/submit labels show their own names.
 */
@Composable
fun BoxWithConstraintsScope.GalleryBottomSheetContent(
    galleryUiState: GalleryState2,
    onPhotoClick: (photoCount: Int) -> Unit,
    isMultiSelect: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    onUriClick: (uri: Uri) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            DravonixText("close", DravonixFont.sh3sb16, Modifier.clickable(onClick = onClose))
            DravonixText("submit ${galleryUiState.uris.size}", DravonixFont.sh3sb16, Modifier.clickable(onClick = onSubmit))
        }
        when (galleryUiState.permissionStatus) {
            GalleryState2.PermissionStatus.REQUESTING -> Unit
            GalleryState2.PermissionStatus.DENIED ->
                DravonixText("retry", DravonixFont.b3r13, Modifier.clickable(onClick = onRetry).padding(16.dp), color = DravonixColor.g80)
            else -> {
                LazyRow(modifier = Modifier.fillMaxWidth()) {
                    itemsIndexed(galleryUiState.items) { index, album ->
                        DravonixText(
                            "${album.displayName} ${album.count}",
                            if (index == galleryUiState.selectedIndex) DravonixFont.b3sb13 else DravonixFont.b3r13,
                            Modifier.clickable { onPhotoClick(index) }.padding(12.dp),
                        )
                    }
                }
                val photos = galleryUiState.items.getOrNull(galleryUiState.selectedIndex)?.imageUris.orEmpty()
                LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxSize()) {
                    items(photos) { uri ->
                        val place = galleryUiState.uris.indexOf(uri)
                        SomeCreditEditorGalleryItemCompose(uri, place >= 0 && isMultiSelect, place) { onUriClick(uri) }
                    }
                }
            }
        }
    }
}
