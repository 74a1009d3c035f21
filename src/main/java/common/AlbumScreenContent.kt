package common

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.GalleryPermissionState
import app.network.GalleryPermissionState.PermissionStatus
import app.network.PhotoItem
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnOutlineBgLarge06
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * The lens album screen (SomeLensAlbumActivity), written from its caller and the album grid's pieces
 * (LensAlbumGridBuilder, CameraButtonItem, NoticeErrorCaseContent): the camera button first; a notice
 * with the settings action when access is denied or nothing was found; otherwise up to 8 screenshots
 * with a "more" button, the album names ([onImageClick] selects one) and the selected album's photos.
 * A tapped photo goes to [onImageOpenCrop] with whether it is a screenshot.
 */
@Composable
internal fun AlbumScreenContent(
    state: GalleryPermissionState,
    isRefreshing: Boolean,
    onBack: () -> Unit,
    onGuideClick: () -> Unit,
    onCameraClick: () -> Unit,
    onPermissionSettingsClick: () -> Unit,
    onScreenshotsClick: () -> Unit,
    onImageClick: (Int) -> Unit,
    onImageOpenCrop: (Uri?, Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        DravonixTopBarWithGuide(title = "", onBackClick = onBack, onGuideClick = onGuideClick)
        SwipeRefresh(refreshing = isRefreshing, enabled = false) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                item(key = "cameraButton", span = { GridItemSpan(maxLineSpan) }) {
                    btnOutlineBgLarge06(
                        stringResource(R.string.loc_sinsanglens_13),
                        onCameraClick,
                        Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 22.dp),
                        net.dravonix.designsystem.R.drawable.ic_camera,
                    )
                }
                if (state.status != PermissionStatus.REQUESTING && state.items.isEmpty() && state.model == null ||
                    state.status == PermissionStatus.DENIED
                ) {
                    item(key = "permissionDeniedMessage", span = { GridItemSpan(4) }) {
                        ErrorCase(
                            stringResource(R.string.loc_sinsanglens_9),
                            stringResource(R.string.loc_sinsanglens_10),
                            stringResource(R.string.loc_sinsanglens_11),
                            ErrorCaseState.NOTICE,
                            onPermissionSettingsClick,
                            Modifier.fillMaxWidth().padding(top = 72.dp),
                        )
                    }
                } else if (state.status != PermissionStatus.REQUESTING) {
                    state.model?.takeIf { it.count > 0 }?.let { screenshots ->
                        item(key = "screenshotsTitle", span = { GridItemSpan(4) }) {
                            btnTextSmall04(stringResource(R.string.loc_sinsanglens_15), onScreenshotsClick)
                        }
                        items(screenshots.imageUris.take(8), key = { "Screenshot_$it" }) { uri ->
                            PhotoItem(uri = uri, onClick = { onImageOpenCrop(uri, true) })
                        }
                    }
                    item(key = "albumsTitle", span = { GridItemSpan(4) }) {
                        Row {
                            state.items.forEachIndexed { index, album ->
                                btnTextSmall04(album.displayName, { onImageClick(index) })
                            }
                        }
                    }
                    val album = state.items.getOrNull(state.selectedIndex)
                    if (album != null) {
                        itemsIndexed(album.imageUris, key = { _, uri -> "Album_${album.displayName}_$uri" }) { _, uri ->
                            PhotoItem(uri = uri, onClick = { onImageOpenCrop(uri, false) })
                        }
                    }
                }
            }
        }
    }
}
