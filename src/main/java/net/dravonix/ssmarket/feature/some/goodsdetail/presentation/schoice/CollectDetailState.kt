/*
 * Collects the view model's detailFlow into a DetailResultCollector for the activity; the call
 * suspends until that collection ends.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope

internal class CollectDetailState(private val instance: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instance.viewModel.detailFlow.collect(DetailResultCollector(instance))
    }
}
