package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class TimeoutLambda(
    private val activity: SomeMyGoodsListActivity
) : suspend (CoroutineScope) -> Unit {
    // Page requests are debounced so only the latest one within 300 ms is loaded.
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a page load still running when a newer debounced index arrives.
        activity.fetchPageFlow
            .debounce(300L)
            .collectLatest(RefreshGuardLambda(activity))
    }
}
