/*
 * Adapts the favorite-color edit view model to a list callback: every list it receives is passed
 * straight to updateFavoriteColorStates.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel

class FavoriteColorsConsumer(
    private val model: DomeUploadFavoriteColorEditViewModel
) : (List<ColorEntry>) -> Unit {
    override fun invoke(list: List<ColorEntry>) {
        model.updateFavoriteColorStates(list)
    }
}
