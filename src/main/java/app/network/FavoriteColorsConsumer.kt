package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel

/**
 * Function object that passes each emitted color group list straight into the edit view model.
 */
class FavoriteColorsConsumer(
    private val model: DomeUploadFavoriteColorEditViewModel
) : (List<net.dravonix.ssmarket.domain.model.color.NewColorGroup>) -> Unit {
    override fun invoke(list: List<net.dravonix.ssmarket.domain.model.color.NewColorGroup>) {
        model.updateColors(list)
    }
}
