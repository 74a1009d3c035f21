/*
 * Fills a lazy photo grid for the album screen when it is invoked with a LazyGridScope. A
 * full-width camera button always comes first, and the permission state then chooses between a
 * single error notice and the gallery content. With full or partial permission, the gallery
 * content is up to eight screenshots under a title that shows their full count, a spacer, the
 * albums title, a settings guide when access is only partial, and then the selected album's
 * photos. When neither branch matches, for example while permission is being requested, only the
 * camera button is added.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.GalleryPermissionState.PermissionStatus
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

class LensAlbumGridBuilder(
    private val state: GalleryPermissionState,
    private val onCameraClick: () -> Unit,
    private val onOpenSettingsClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onPhotoClick: (Uri, GalleryUiModel) -> Unit,
    private val coroutineScope: AlbumSheetScope,
    private val bottomSheetState: BottomSheetState,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // maxLineSpan makes the camera button take a whole row at any column count, while the
        // other full-row items use a fixed span of 4.
        scope.item(key = "cameraButton", span = { GridItemSpan(maxLineSpan) }) {
            CameraButtonItem(onCameraClick = onCameraClick)
        }

        when {
            (state.permissionStatus != PermissionStatus.REQUESTING
                && state.albums.isEmpty() && state.screenshots == null
                || state.permissionStatus == PermissionStatus.DENIED) -> {
                // && binds tighter than ||, so this notice appears when permission is DENIED, or
                // when it is not REQUESTING but there are no albums and no screenshot model. For
                // example, a granted status with an empty album list and null screenshots lands
                // here, not in the granted branch.
                scope.item(
                    key = "permissionDeniedMessage",
                    span = { GridItemSpan(4) },
                    content = { NoticeErrorCaseContent(onOpenSettingsClick) },
                )
            }

            (state.permissionStatus == PermissionStatus.FULLY_GRANTED
                || state.permissionStatus == PermissionStatus.PARTIALLY_GRANTED) -> {
                // A null screenshot model or a count of 0 skips the whole screenshot block,
                // including its title and spacer.
                state.screenshots
                    ?.takeIf { it.count > 0 }
                    ?.let { screenshot ->
                        scope.item(key = "screenshotsTitle", span = { GridItemSpan(4) }) {
                            ScreenshotsTitleContent(screenshotTotalCount = screenshot.count, onMoreClick = onMoreClick)
                        }

                        // At most 8 screenshots are shown in the grid
                        val screenshotCount = screenshot.count.coerceAtMost(8)
                        // With 12 screenshots, the title reports 12 while only 8 cells are added.
                        // The keys are the raw URI strings, so these URIs must be distinct to meet
                        // the grid's unique-key rule.
                        scope.items(
                            count = screenshotCount,
                            key = ImageUriMapper(screenshot),
                            itemContent = GalleryPhotoItemContent(model = screenshot, onImageClick = onPhotoClick),
                        )

                        scope.item(key = "screenshotsToAlbumsSpacer", span = { GridItemSpan(4) }) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(32.dp)
                            )
                        }
                    }

                // The albums title, the guide and the photos are added only when at least one
                // album exists.
                if (state.albums.isNotEmpty()) {
                    scope.item(key = "albumsTitle", span = { GridItemSpan(4) }) {
                        AlbumTitleItem(state = state, coroutineScope = coroutineScope, bottomSheetState = bottomSheetState)
                    }

                    if (state.permissionStatus == PermissionStatus.PARTIALLY_GRANTED) {
                        scope.item(key = "permissionSettingsGuide", span = { GridItemSpan(4) }) {
                            PermissionGuideItem(onOpenSettingsClick = onOpenSettingsClick)
                        }
                    }

                    // An out-of-range selectedAlbumIndex gives null, which leaves the title and
                    // guide with no photos below them.
                    val currentAlbum = state.albums.getOrNull(state.selectedAlbumIndex)
                    if (currentAlbum != null) {
                        val imageUris = currentAlbum.imageUris
                        // Prefixing the album name keeps these keys apart from the screenshot
                        // keys, which are plain URI strings, so a photo shown in both sections
                        // does not repeat a key.
                        val albumPhotoKey: (Uri) -> Any = { uri -> "Album_${currentAlbum.albumName}_$uri" }
                        // Unlike the screenshots, there is no cap here: every URI in the album
                        // gets a cell, and the lambda given for contentType returns null for each
                        // URI.
                        scope.items(
                            count = imageUris.size,
                            key = ItemContentMapper(albumPhotoKey, imageUris),
                            span = null,
                            contentType = ItemKeyMapper({ _: Uri -> null }, imageUris),
                            itemContent = PhotoItemRenderer(imageUris = imageUris, onPhotoClick = onPhotoClick),
                        )
                    }
                }
            }
        }
    }
}
