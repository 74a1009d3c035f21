/*
 * Grid item content that draws one photo for each index from photoUris. Each photo gets a click
 * action that reports its URI through onPhotoToggle.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.ssmarket.core.ui.gallery.GalleryPhotoItemCompose

class PhotoItemRenderer(
    private val photoUris: List<Uri>,
    private val onPhotoToggle: (Uri, Boolean) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val uri = photoUris[index]
        // Keyed on the callback and the URI, so recomposition reuses the same click object until
        // either one changes.
        val onClick = remember(onPhotoToggle, uri) { SelectPhotoAction(onPhotoToggle, uri) }
        GalleryPhotoItemCompose(uri, onClick)
    }
}
