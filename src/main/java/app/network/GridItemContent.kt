/*
 * Renders one cell of a lazy photo grid. invoke looks up the photo at the given index and draws it
 * with a click handler. When that photo is in uiState.selectedUris, it also draws a dimming
 * overlay and a numbered badge on top. The class is itself a composable item function, so it can
 * be passed wherever a lazy grid expects an item content lambda.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.gallery.GalleryPhotoItemCompose

/** Grid cell for one photo; selected photos get a dimmed overlay and their selection order. */
class GridItemContent(
    private val photos: List<Uri>,
    private val onUriClick: (Uri) -> Unit,
    private val uiState: GalleryState2,
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must fall within photos; an out-of-range index throws.
        val uri = photos[index]
        Box {
            GalleryPhotoItemCompose(
                uri = uri,
                onClick = { onUriClick(uri) },
            )
            // A photo shows as selected only if that exact Uri is in selectedUris.
            if (uiState.selectedUris.contains(uri)) {
                Spacer(
                    Modifier
                        .background(DravonixColor.B40)
                        .matchParentSize(),
                )

                Box(
                    modifier = Modifier.padding(6.dp),
                ) {
                    // The badge shows the photo's 1-based position in selectedUris: the first
                    // selected photo shows 1 and the third shows 3, so it reflects the order of
                    // picking.
                    DravonixText(
                        text = (uiState.selectedUris.indexOf(uri) + 1).toString(),
                        style = DravonixFont.B4sb12,
                        color = DravonixColor.Primary04,
                        textAlign = TextAlign.Center,
                        modifier =
                            Modifier
                                .size(20.dp)
                                .background(
                                    color = DravonixColor.Primary01,
                                    shape = CircleShape,
                                ).padding(vertical = 2.dp),
                    )
                }
            }
        }
    }
}
