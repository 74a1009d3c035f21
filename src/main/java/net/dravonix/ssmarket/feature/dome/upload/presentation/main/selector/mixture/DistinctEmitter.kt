package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlinx.coroutines.flow.FlowCollector

// Emits whether each received list differs from the view model's initial items.
internal class DistinctEmitter<T>(
    private val downstream: FlowCollector<Boolean>,
    private val model: DomeUploadMixtureViewModel,
) : FlowCollector<T> {
    /**
     * Compares with != against the initial items, so equal lists emit false; repeats are not
     * suppressed.
     */
    override suspend fun emit(value: T) {
        downstream.emit(value != DomeUploadMixtureViewModel.initialItems(model))
    }
}
