package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Suspends while actionFlow is collected; each action result goes to LoadStateHandler.
 */
internal class CollectLoadState(private val instance: SChoiceGoodsDetailActivity) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        instance.viewModel.actionFlow.collect(LoadStateHandler(instance))
    }
}
