/*
 * Builds a label from the model's displayName, a slash and the URI's string form.
 */
package app.network

import android.net.Uri
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

class GalleryPathLabeler(
    private val model: GalleryUiModel
) : Function1<Uri, String> {
    override fun invoke(
        uri: Uri
    ): String {
        return "${model.displayName}/$uri"
    }
}
