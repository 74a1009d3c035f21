/*
 * Coroutine body that feeds the view model's search query stream into a SearchBarTextCollector,
 * suspending while it collects.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.CoroutineScope

class SearchTextCollectorLambda(
    private val activity: SomeMyGoodsListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.searchQueryStream.collect(SearchBarTextCollector(activity))
    }
}
