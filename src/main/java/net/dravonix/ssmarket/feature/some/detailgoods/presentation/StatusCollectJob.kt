/*
 * Collects statusState and passes each emitted value to the adapter's
 * updateStatusForRecommendWholesale, leaving paging and loading state unchanged.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * 추천 도매 아이템의 상태 구독 처리
 */
internal class StatusCollectJob(
    private val fragment: SomeHomePageDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.statusState.collect {
            fragment.adapter.updateStatusForRecommendWholesale(it)
        }
    }
}
