package net.dravonix.ssmarket.feature.some.search.presentation.main

import common.KeywordsResponse
import app.network.ResultWrapper
import kotlinx.coroutines.CoroutineScope

internal class KeywordCollectionCoroutine(
    private val activity: SomeSearchMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects every keyword emission, including non-success results, and forwards each one to
        // the adapter's VIP ad status.
        activity.viewModel.keywordFlow.collect { value ->
            if (value is ResultWrapper.Success) {
                if ((value.data as KeywordsResponse).content.popularKeywords.isEmpty().not()) {
                    // The chunk size of 4 is applied only when a successful response has at least
                    // one popular keyword.
                    activity.mAdapter.setPopularKeywordsChunkedSize(4);
                }
            }
            activity.mAdapter.updateStatusForVipAd(value);
        }
    }
}
