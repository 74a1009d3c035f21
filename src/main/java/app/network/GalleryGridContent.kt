/*
 * Fills the photo-picker grid from a GalleryState when invoked as the grid's content lambda. A
 * full-width camera button always comes first. Then, depending on permission status and albums,
 * the grid shows a permission notice or the album title, an optional limited-access guide and the
 * images of the selected album. The coroutine scope and the bottom-sheet state are used only by
 * the title slot.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * 갤러리 그리드 내용 lambda
 */
class GalleryGridContent(
    private val uiState: GalleryState,
    private val onCameraClick: () -> Unit,
    private val onPermissionRetry: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val onImageClick: (String) -> Unit,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        scope.item(
            key = "cameraButton",
            span = { GridItemSpan(maxLineSpan) },
            content = ClaimButtonSlot(
                onCameraClick
            )
        )

        // Branches are checked top-down: DENIED, or any status other than REQUESTING with no
        // albums, shows the notice. While REQUESTING with no albums, neither branch matches, so
        // only the camera button is shown.
        when {
            // 권한 상태와 앨범 유무로 안내 메시지 노출 여부 판단
            (uiState.permissionStatus != PermissionStatus.REQUESTING && uiState.albums.isEmpty()) ||
                    uiState.permissionStatus == PermissionStatus.DENIED -> {
                scope.item(
                    key = "permissionDeniedMessage",
                    span = { GridItemSpan(maxLineSpan) },
                    content = PermissionDeniedContent(
                        onRetry = onPermissionRetry
                    )
                )
            }

            (uiState.permissionStatus == PermissionStatus.FULLY_GRANTED ||
                    uiState.permissionStatus == PermissionStatus.PARTIALLY_GRANTED) && uiState.albums.isNotEmpty() -> {
                scope.item(
                    key = "albumsTitle",
                    span = { GridItemSpan(maxLineSpan) },
                    content = GalleryTitleSlot(
                        uiState = uiState,
                        coroutineScope = coroutineScope,
                        sheetState = sheetState,
                    )
                )

                if (uiState.permissionStatus == PermissionStatus.PARTIALLY_GRANTED) {
                    scope.item(
                        key = "permissionSettingsGuide",
                        span = { GridItemSpan(maxLineSpan) },
                        content = GalleryPermissionGuideBox(
                            onRetry = onPermissionRetry
                        )
                    )
                }


                // getOrNull means an out-of-range selectedAlbumIndex shows no images instead of
                // throwing.
                val currentAlbum = uiState.albums.getOrNull(uiState.selectedAlbumIndex)
                currentAlbum?.let { album ->
                    val imageUris = album.imageUris
                    // A null span gives each image a single grid cell.
                    scope.items(
                        count = imageUris.size,
                        key = IndexedListMapper(UriLabelFormatter(album), imageUris),
                        span = null,
                        contentType = IndexedListAdapter(NullResultFunction, imageUris),
                        itemContent = GridItemContent(imageUris, onImageClick, uiState),
                    )
                }
            }
        }
    }

}
