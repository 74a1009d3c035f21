/*
 * Applies each emitted sort/filter status list to the adapter, then resets paging to page 1 with
 * MORE and calls fetch, so the next listState success is handled as a first load.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * 필터/정렬 상태 전달 처리
 */
internal class SortFilterCollector(
    private val fragment: SomeHomePageDetailsFragment
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        fragment.adapter.updateStatusForSortFilter(value)

        // 처리 완료 후 데이터 가져오기 시작
        fragment.viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        fragment.viewModel.page = 1

        fragment.fetch()
    }
}
