package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import kotlinx.coroutines.CoroutineScope

// Clears the stored flag through the view model's preferences.
internal class ToggleFlagSuspend(private val model: DomeUploadFavoriteColorEditViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The parameter is ignored; every call writes false, so repeating it has no further effect.
     */
    override suspend fun invoke(viewModelScope: CoroutineScope) {
        model.preferences.flag.update(false)
    }
}
