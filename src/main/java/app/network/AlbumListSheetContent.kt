/*
 * Draws the album-list bottom sheet: a full-width list of the gallery items, no taller than
 * maxHeight. It reads the items from galleryState. It builds two callbacks from the coroutine
 * scope and the sheet state, and hands the items and callbacks to
 * GalleryAlbumListBottomSheetContent. The constructor values are captured once, so a caller must
 * create a new instance to change them.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.GalleryAlbumListBottomSheetContent
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

internal class AlbumListSheetContent(
    private val maxHeight: Dp,
    private val galleryState: GalleryPermissionState,
    private val galleryCoroutineScope: GalleryScope,
    private val bottomSheetState: BottomSheetState,
    private val onAlbumSelected: (GalleryUiModel) -> Unit
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight)
        val items = galleryState.items
        // Keyed on both values, so the same action object survives recomposition and is rebuilt
        // only when the scope or the sheet state changes.
        val onLaunchGalleryListOfPhotos = remember(galleryCoroutineScope, bottomSheetState) {
            AlbumLaunchAction(
                galleryCoroutineScope = galleryCoroutineScope,
                bottomSheetState = bottomSheetState
            )
        }
        // onAlbumSelected is a key too, so a new caller callback produces a new click handler.
        val onAlbumClick = remember(
            galleryCoroutineScope,
            bottomSheetState,
            onAlbumSelected
        ) {
            AlbumSelectionLambda(
                galleryCoroutineScope = galleryCoroutineScope,
                onAlbumSelected = onAlbumSelected,
                bottomSheetState = bottomSheetState
            )
        }
        // The arguments are positional, so they must stay in this parameter order.
        GalleryAlbumListBottomSheetContent(
            items,
            modifier,
            onLaunchGalleryListOfPhotos,
            onAlbumClick
        )
    }
}
