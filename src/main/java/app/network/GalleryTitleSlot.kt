/*
 * Places the gallery title as a grid item with a localized string and fills its content slot with
 * GalleryTitleActions.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.gallery.GalleryTitleCompose

@Composable
fun LazyGridItemScope.GalleryTitleSlot(
    uiState: CsReturnGalleryState,
    coroutineScope: CoroutineScope,
    sheetState: BottomSheetState,
) {
    GalleryTitleCompose(stringResource(R.string.loc_sinsanglens_14)) {
        // The actions receive the caller's scope and sheet state, so they act on the same bottom
        // sheet as the rest of the gallery.
        GalleryTitleActions(uiState, coroutineScope, sheetState)
    }
}
