package app.network

import android.net.Uri
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

/**
 * Builds a label of the form "displayName/uri", with the model's name taken on each call.
 */
class UriLabelFormatter(private val galleryUiModel: GalleryUiModel) : (Uri) -> String {
    override fun invoke(uri: Uri): String {
        val displayName = galleryUiModel.displayName
        return "$displayName/$uri"
    }
}
