/*
 * Builds the gallery's scrolling grid with four fixed columns and 2dp gaps in both directions,
 * filling the width and the leftover height of its parent column. The cells are added by
 * galleryGridItems, which receives the state, the click callbacks, the coroutine scope and the
 * sheet state unchanged.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

@Composable
fun ColumnScope.GalleryGridContent(
    onCameraClick: () -> Unit,
    uiState: CsReturnGalleryState,
    onPermissionGuideClick: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: BottomSheetState,
    onItemClick: (Uri) -> Unit,
) {
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        columns = GridCells.Fixed(4),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        galleryGridItems(uiState, onCameraClick, onPermissionGuideClick, coroutineScope, sheetState, onItemClick)
    }
}
