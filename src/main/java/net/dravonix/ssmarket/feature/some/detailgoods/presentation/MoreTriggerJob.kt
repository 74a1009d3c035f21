/*
 * Passes moreTrigger to FlowWithLimit with limit 1; each item it yields sets loadingInfo to MORE
 * and page to 1 before fetch, so the list job treats the next result as a first load.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.FlowWithLimit

/**
 * 첫 More 트리거를 받아 첫 페이지부터 데이터 가져오기
 */
internal class MoreTriggerJob(
    private val fragment: SomeHomePageDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowWithLimit(fragment.viewModel.moreTrigger, 1)
            .collect {
                fragment.viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
                fragment.viewModel.page = 1
                fragment.fetch()
            }
    }
}
