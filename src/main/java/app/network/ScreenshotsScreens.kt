/*
 * Draws a screenshots screen: a top bar with a back action above a two-column grid of square
 * photos inside a refresh container. The caller supplies the Uri list, the refreshing flag and
 * both callbacks. Tapping a photo passes that photo's Uri to onPhotoClick. PhotoItem draws a
 * single square image with a ripple click and is also used by PhotoGridItemContent.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.R

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun SomeLensScreenshotsScreen(
    screenshots: ImmutableList<out Uri>,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onPhotoClick: (Uri) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.loc_sinsanglens_8),
            onBackClick = onBackClick,
        )

        // densityValue 2.0 becomes GridCells.Fixed(2), so the grid has two columns. gapValue puts
        // 2 dp between cells in both directions, and the content padding is zero on every side.
        SwipeRefresh(
            refreshing = isRefreshing,
            enabled = false,
            content = {
                val densityValue = 2.0
                val gapValue = 2.0
                LazyVerticalGrid(
                    columns = GridCells.Fixed(densityValue.toInt()),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(gapValue.dp),
                    verticalArrangement = Arrangement.spacedBy(gapValue.dp),
                ) {
                    // Each Uri is its own key, so a cell keeps its identity when the list changes
                    // order. Lazy grid keys must be unique, so the list must not contain the same
                    // Uri twice.
                    items(
                        items = screenshots,
                        key = { uri -> uri },
                    ) { uri ->
                        PhotoItem(
                            uri = uri,
                            onClick = { onPhotoClick(uri) },
                        )
                    }
                }
            },
        )
    }
}

@Composable
internal fun PhotoItem(
    uri: Uri,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // aspectRatio(1f) makes the image square, so in a two-column grid each cell is as tall as its
    // column is wide.
    CommonComposeImage(
        uri = uri,
        modifier = modifier
            .aspectRatio(1f)
            .rippleClickable(onClick = onClick),
    )
}
