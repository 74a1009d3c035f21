/*
 * Each time the activity's lifecycle reaches CREATED, starts four sibling coroutines that collect
 * detail data, detail state, view-model action results and load state. All four are cancelled
 * together when the lifecycle falls below CREATED, and restarted on the next entry.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SChoiceGoodsDetailLifecycleLambda(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch(block = CollectDetailData(activity))
            launch(block = CollectDetailState(activity))
            launch {
                activity.vm.actionResultFlow.collect(SChoiceGoodsDetailStateCollector(activity))
            }
            launch(block = CollectLoadState(activity))
        }
    }
}
