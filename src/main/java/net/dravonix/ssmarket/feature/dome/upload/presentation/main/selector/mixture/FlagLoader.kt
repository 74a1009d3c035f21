/*
 * Callback that stores the cart service's loadFlag() result in the model's flag value; the scope
 * argument is unused.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlinx.coroutines.CoroutineScope

internal class FlagLoader(
    private val model: DomeUploadMixtureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.flag.value = DomeUploadMixtureViewModel.cartRepository(model).service.loadFlag()
    }
}
