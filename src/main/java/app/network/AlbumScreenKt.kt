/*
 * Shows the album picker according to the gallery permission state. A granted state draws a folder
 * tab row above a photo grid. The initial, denied and permanently denied states show a request or
 * a denial prompt instead. The caller owns all state, and the screen only passes user actions back
 * through its callbacks.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SomeLensAlbumScreen(
    state: GalleryPermissionState,
    multiSelect: Boolean,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onOpenSettings: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onPositionSelected: (Int) -> Unit = {},
    onPhotoToggle: (Uri, Boolean) -> Unit = { _, _ -> }
) {
    BoxWithConstraints(modifier = modifier) {
        when (state) {
            is GalleryPermissionState.Granted -> {
                // The selected tab comes from state.currentIndex, so a tap only moves after the
                // caller updates the state in response to onPositionSelected.
                GridTabRow(
                    modifier = Modifier,
                    idx = state.currentIndex,
                    values = state.listFolder,
                    onSelected = onPositionSelected
                )

                GalleryGridView(
                    state = state,
                    multiSelect = multiSelect,
                    onPhotoToggle = onPhotoToggle
                )
            }

            // Denied and Initial both send the retry to onConfirm; only PermanentlyDenied sends
            // the user to system settings through onOpenSettings.
            GalleryPermissionState.Denied -> GalleryPermissionDenied(onRequestPermission = onConfirm)
            GalleryPermissionState.Initial -> GalleryPermissionRequest(
                onRequestPermission = onConfirm,
                isDenied = false
            )

            GalleryPermissionState.PermanentlyDenied -> GalleryPermissionDenied(onOpenSettings = onOpenSettings)
        }
    }
}
