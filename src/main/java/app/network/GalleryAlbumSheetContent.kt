/*
 * Shows the gallery's album-list bottom sheet, filled from outputStream.albumFolders, with its
 * height capped at publicKey dp. Its close and album-selection callbacks are wrapper objects built
 * from the action scope, the sheet state and onNewItems.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.GalleryAlbumListBottomSheetContent

@Composable
internal fun GalleryAlbumSheetContent(
    publicKey: Float,
    outputStream: GalleryState2,
    onTouchEvent: GalleryActionScope,
    onDecodeBytes: BottomSheetState,
    onNewItems: Function1<*, *>,
) {
    GalleryAlbumListBottomSheetContent(
        albumFolders = outputStream.albumFolders,
        modifier = Modifier.fillMaxWidth().heightIn(max = publicKey.dp),
        onRequestClose = remember(onTouchEvent, onDecodeBytes) {
            LaunchBottomSheetLambda(onTouchEvent, onDecodeBytes)
        },
        onAlbumSelected = remember(onTouchEvent, onDecodeBytes, onNewItems) {
            BottomSheetSelectLambda(onTouchEvent, onNewItems, onDecodeBytes)
        },
    )
}
