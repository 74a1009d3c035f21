/*
 * Coroutine body that asks the cart repository's connection callback to refresh, passing false;
 * the scope argument is not used.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlinx.coroutines.CoroutineScope

internal class ConnectionSuspendedCoroutine(
    private val viewModel: DomeUploadColorImageSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartRepository.connectionCallback.refresh(false)
    }
}
