/*
 * Suspending callback that copies the cart service's isConnected() result into the model's
 * connected value; the scope argument is unused.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlinx.coroutines.CoroutineScope

internal class ConnectedCheck(
    private val model: DomeUploadMixtureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.connected.value = DomeUploadMixtureViewModel.cartRepository(model).service.isConnected()
    }
}
