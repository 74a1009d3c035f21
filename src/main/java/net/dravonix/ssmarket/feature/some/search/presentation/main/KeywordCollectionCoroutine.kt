package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.ResultWrapper
import kotlinx.coroutines.CoroutineScope

internal class KeywordCollectionCoroutine(
    private val activity: SomeSearchMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects every VIP ad emission, including non-success results, and forwards each one to
        // the adapter's VIP ad status.
        activity.vm.vipAdFlow.collect { value ->
            if (value is ResultWrapper.Success) {
                if (value.data.vipAdItem.items.isEmpty().not()) {
                    // The chunk size of 4 is applied only when a successful response has at least
                    // one ad goods.
                    activity.adapter.setPopularKeywordsChunkedSize(4);
                }
            }
            activity.adapter.updateStatusForVipAd(value);
        }
    }
}
