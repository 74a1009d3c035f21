/*
 * Collects the view model's actionFlow into a LoadStateHandler for the activity, suspending until
 * that collection ends.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope

internal class CollectLoadState(private val instance: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instance.viewModel.actionFlow.collect(LoadStateHandler(instance))
    }
}
