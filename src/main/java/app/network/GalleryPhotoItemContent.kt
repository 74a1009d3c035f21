/*
 * Renders the photo at a given index of model.imageUris as a gallery item whose click goes to
 * onImageClick. The class takes the Function4 shape of an indexed grid item lambda. invoke records
 * in the change bits whether the index changed, then runs or skips.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.gallery.GalleryPhotoItemCompose
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

class GalleryPhotoItemContent(
    private val model: GalleryUiModel,
    private val onImageClick: (Uri, Boolean) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    /**
     * index must lie within imageUris, since the list is read directly.
     */
    private val content: @Composable (Int) -> Unit = { index ->
        val uri: Uri = model.imageUris[index]
        GalleryPhotoItemCompose(
            uri,
            remember(onImageClick, uri) {
                // Remembered on onImageClick and uri, so the same action object is kept until
                // either one changes.
                UriTrueAction(onImageClick, uri)
            }
        )
    }

    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) : Unit {
        var dirty: Int = changed
        // Bits 4-5 being zero means the caller gave no state for index, so the composer compares
        // it: 32 if it changed, 16 if not.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Bits 0, 4 and 7 are tested against 144. With changed = 128 and an unchanged index, dirty
        // is 144, so the composer may skip. A new index gives 160, which masks to 128, so the body
        // runs.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -995356319,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:202)"
                )
            }
            // Runs the composable body with the composer handed to this function
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Int, Composer, Int, Unit>).invoke(index, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
