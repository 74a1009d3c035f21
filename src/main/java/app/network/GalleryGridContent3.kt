/*
 * Lays out the album as a lazy vertical grid of four fixed columns with 2 dp gaps both ways,
 * filling the width and the height left in the enclosing column. The grid items come from a
 * LensAlbumGridBuilder made from the constructor's callbacks, permission state, album data and
 * bottom sheet state. invoke runs this content or skips it based on the change bits. A run is
 * wrapped in trace events while tracing is active.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class GalleryGridContent3(
    private val columnScope: ColumnScope,
    private val onInfoClick: () -> Unit,
    private val permissionState: GalleryPermissionState,
    private val function: () -> Unit,
    private val onRequestPermission: () -> Unit,
    private val onImageClick: (Uri, Boolean) -> Unit,
    private val albumData: LensAlbumData,
    private val bottomSheetState: BottomSheetState
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = with(columnScope) {
                // weight is only reachable inside ColumnScope, so this content must be composed
                // within the column that columnScope came from.
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            },
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            content = remember(
                onInfoClick,
                permissionState,
                function,
                onRequestPermission,
                onImageClick,
                albumData,
                bottomSheetState
            ) {
                // Built once and reused until any of the seven keys changes; columnScope is not a
                // key because the builder does not take it. The builder gets permissionState
                // before onInfoClick, unlike the constructor order.
                LensAlbumGridBuilder(
                    permissionState,
                    onInfoClick,
                    function,
                    onRequestPermission,
                    onImageClick,
                    albumData,
                    bottomSheetState
                )
            }
        )
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) : Unit {
        // (changed and 3) == 2 lets the composer skip; any other value, such as 3 with the force
        // bit, runs the grid.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    628903323,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:137)"
                )
            }
            // Runs the composable body with the composer handed to this function
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
