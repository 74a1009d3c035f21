package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Suspends for as long as detailFlow stays active, routing each value to a fresh
 * DetailResultCollector.
 */
internal class CollectDetailState(private val instance: SChoiceGoodsDetailActivity) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        instance.viewModel.detailFlow.collect(DetailResultCollector(instance))
    }
}
