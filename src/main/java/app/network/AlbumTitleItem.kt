/*
 * Shows the album section heading: a gallery title taken from string resources, with an album
 * selection button on its right that gets the same permission state, sheet scope and bottom sheet
 * state.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.GalleryTitleCompose

@Composable
fun AlbumTitleItem(
    state: GalleryPermissionState,
    coroutineScope: AlbumSheetScope,
    bottomSheetState: BottomSheetState,
) {
    GalleryTitleCompose(
        title = stringResource(StringIds.loc_sinsanglens_14),
        rightAction = {
            AlbumSelectButton(
                state = state,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
            )
        },
    )
}
