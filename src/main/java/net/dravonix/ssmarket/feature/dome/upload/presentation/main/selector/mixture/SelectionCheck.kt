/*
 * Sets the model's hasSelection value from the cart service's hasSelection() combined with whether
 * any mixture option is checked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlinx.coroutines.CoroutineScope

internal class SelectionCheck(
    private val model: DomeUploadMixtureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // && short-circuits, so the options are not scanned when the service returns false.
        model.hasSelection.value = DomeUploadMixtureViewModel.cartRepository(model).service.hasSelection() && model.mixtureOptions.items().any { it.isChecked() }
    }
}
