/*
 * Composable entry point for the gallery: it wraps GalleryBottomSheetContent in a
 * BoxWithConstraints that takes the caller's modifier, and passes the state, the selection mode
 * and every callback through unchanged.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GalleryScreen(
    uiState: GalleryState2,
    isMultiSelect: Boolean,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onPhotoClick: (photoCount: Int) -> Unit = {},
    onUriClick: (uri: Uri) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
      // uiState is passed on as galleryUiState; the callbacks keep their names and default to
      // doing nothing.
      GalleryBottomSheetContent(
            galleryUiState = uiState,
            onPhotoClick = onPhotoClick,
            isMultiSelect = isMultiSelect,
            onRetry = onRetry,
            onClose = onClose,
            onSubmit = onSubmit,
            onUriClick = onUriClick,
        )
    }
}
