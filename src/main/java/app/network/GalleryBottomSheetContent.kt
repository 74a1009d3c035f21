/*
 * Lays out a gallery screen beneath a bottom sheet that fills the whole box, with
 * GallerySheetContent inside the sheet and GalleryScreenContent as the main area. The album
 * selection callback goes only to the sheet, and the other callbacks go only to the screen. One
 * coroutine scope and one sheet state are created here and handed to both sides, so both act on
 * the same sheet.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

@Composable
fun BoxWithConstraintsScope.GalleryBottomSheetContent(
    uiState: CsReturnGalleryState,
    onAlbumSelected: (GalleryUiModel) -> Unit,
    enabled: Boolean,
    onCloseClick: () -> Unit,
    onCameraClick: () -> Unit,
    onPermissionGuideClick: () -> Unit,
    onItemClick: (Uri) -> Unit,
) {
    // The scope is remembered across recomposition and tied to this composable's lifetime, so
    // coroutines launched in it are cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet may take up to 90% of the available height.
    val sheetMaxHeight = maxHeight * 0.9f
    // This single state object is shared by the layout, the sheet content and the screen content,
    // so a change made by any of them is seen by all.
    val sheetState = rememberBottomSheetState()

    BottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        state = sheetState,
        sheetContent = {
            GallerySheetContent(sheetMaxHeight, uiState, coroutineScope, sheetState, onAlbumSelected)
        },
    ) {
        GalleryScreenContent(
            enabled,
            uiState,
            onCloseClick,
            onCameraClick,
            onPermissionGuideClick,
            coroutineScope,
            sheetState,
            onItemClick,
        )
    }
}
