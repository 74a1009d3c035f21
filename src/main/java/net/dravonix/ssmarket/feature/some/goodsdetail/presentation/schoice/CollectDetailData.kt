package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Suspends while dataFlow is collected; each value goes to DetailDataHandler.
 */
internal class CollectDetailData(private val instance: SChoiceGoodsDetailActivity) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        instance.viewModel.dataFlow.collect(DetailDataHandler(instance))
    }
}
