package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import app.network.bNx

// Clears the stored flag through the view model's preferences.
internal class ToggleFlagSuspend(private val model: DomeUploadFavoriteColorEditViewModel) : suspend (bNx) -> Unit {
    /**
     * The parameter is ignored; every call writes false, so repeating it has no further effect.
     */
    override suspend fun invoke(viewModelScope: bNx) {
        model.preferences.flag.update(false)
    }
}
