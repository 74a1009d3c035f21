/*
 * Collects the view model's dataFlow, handing each value to a DetailDataHandler bound to the same
 * activity; suspends until collection ends.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope

internal class CollectDetailData(private val instance: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instance.viewModel.dataFlow.collect(DetailDataHandler(instance))
    }
}
