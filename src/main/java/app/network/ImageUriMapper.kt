/*
 * Turns a grid index into the string of that index's image URI in the model.
 */
package app.network

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

class ImageUriMapper(
    private val model: GalleryUiModel,
) : Function1<Int, String> {

    override fun invoke(index: Int): String =
        model.imageUris[index].toString()
}
