/*
 * Suspending function object bound to one fragment; invoke ignores its scope and stays suspended
 * in collect until the flow ends or the calling coroutine is cancelled.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.CoroutineScope

// 뷰모델의 퀵메뉴 상태를 수집해 프래그먼트로 전달
internal class CollectMediaMetadataLambda(
    private val fragment: SomeHomePageTotalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.quickMenuState.collect(QuickMenuStatusCollector(fragment))
    }
}
