package net.dravonix.ssmarket.feature.some.zzim.presentation

import x.FilterEvent
import x.FilterEvent.FilterEventDeselected
import x.FilterEvent.FilterEventSelected
import x.GoodsResult

internal class SelectionEventCollector(
    private val viewModel: SomeZzimViewModel
) : suspend (FilterEvent<GoodsResult>) -> Unit {

    override suspend operator fun invoke(event: FilterEvent<GoodsResult>) {
        when (event) {
            is FilterEventSelected -> {
                viewModel.resultLiveData.value = event.value
                // Only a selection publishes after the result is stored; a deselect just stores
                // the result.
                viewModel.publishSelection()
            }

            is FilterEventDeselected -> {
                viewModel.resultLiveData.value = event.value
            }

            else -> Unit
        }
    }
}
