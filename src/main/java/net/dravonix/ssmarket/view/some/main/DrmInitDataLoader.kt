/*
 * Suspend step that fetches a boolean from the page use case and publishes it as the view model's
 * filter visibility.
 */
package net.dravonix.ssmarket.view.some.main

import kotlinx.coroutines.CoroutineScope

internal class DrmInitDataLoader(
    private val model: SomeMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.filterVisible.value = model.pageHolder.pageUseCase.fetchDrmInitData()
    }
}
