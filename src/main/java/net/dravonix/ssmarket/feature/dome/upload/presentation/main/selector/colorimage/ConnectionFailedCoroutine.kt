/*
 * Coroutine body that loads from the cart repository's connection callback and publishes the
 * result through the view model's resultLiveData.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlinx.coroutines.CoroutineScope

internal class ConnectionFailedCoroutine(
    private val viewModel: DomeUploadColorImageSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigning LiveData.value off the main thread throws, so the launching scope must run
        // this on the main thread.
        viewModel.resultLiveData.value = viewModel.cartRepository.connectionCallback.load()
    }
}
