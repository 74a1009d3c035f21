/*
 * Starts the search-text and debounced page-loading collectors as child coroutines, then collects
 * events in this coroutine; the launches must come first because collect suspends.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewCollectLambda(
    private val activity: SomeMyGoodsListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SearchTextCollectorLambda(activity))
        scope.launch(block = TimeoutLambda(activity))
        activity.viewModel.eventFlow.collect(BanPopupCollector(activity))
    }
}
