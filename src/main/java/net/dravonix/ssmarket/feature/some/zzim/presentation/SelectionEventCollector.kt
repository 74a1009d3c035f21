/*
 * Copies the goods result carried by a filter event into the view model's items holder, replacing
 * whatever value it held before.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import app.network.ResultWrapper as FilterEvent
import app.network.ResultWrapper.Failure as FilterEventDeselected
import app.network.ResultWrapper.Success as FilterEventSelected
import x.GoodsResult

internal class SelectionEventCollector(
    private val viewModel: SomeZzimViewModel
) : suspend (FilterEvent<GoodsResult>) -> Unit {

    override suspend operator fun invoke(event: FilterEvent<GoodsResult>) {
        // Selected and deselected events are handled the same way, by writing their data; any
        // other event kind leaves items unchanged.
        when (event) {
            is FilterEventSelected -> {
                viewModel.items.value = event.data
            }

            is FilterEventDeselected -> {
                viewModel.items.value = event.data
            }

            else -> Unit
        }
    }
}
