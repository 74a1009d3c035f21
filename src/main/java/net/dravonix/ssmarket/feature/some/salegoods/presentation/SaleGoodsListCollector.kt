package net.dravonix.ssmarket.feature.some.salegoods.presentation

import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

internal class SaleGoodsListCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ResultGetSearch> {
    override suspend fun emit(value: app.network.ResultGetSearch) {
        if (!value.meta.isSuccess()) {
            if (value.meta.code() == -1300L) {
                fragment.adapter.showTopAndPlaceholder()
                fragment.setRefreshing(true)
            } else {
                ListLoadingUtil.loadingFailHandleUsingServerErrorMessage(
                    (fragment.adapter as net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom),
                    fragment.binding.swipeRefresh,
                    value,
                    fragment.viewModel.page.toInt(),
                )
                fragment.setLoading(false)
                fragment.setRefreshing(false)
            }
            return
        }
        val res = value
        val isFirstPage = fragment.viewModel.page == 1L
        if (isFirstPage) app.network.ResultGetSearch.setStartIndex(res, 0) else app.network.ResultGetSearch.setStartIndex(res, fragment.adapter.getLastGoodsIndex())
        res.setSection("saleList")
        res.outputItems.forEach {
            it.setItemCode(fragment.viewModel.categoryState.value.selected.categoryCode)
            it.setSearchWord(fragment.viewModel.searchParams.value.toRequest().keyword.replace(" ", ""))
        }
        val newItems = res.outputItems
        fragment.viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
            (fragment.adapter as net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom),
            fragment.binding.swipeRefresh,
            newItems.size.toLong(),
            fragment.viewModel.page,
            36L,
            if (fragment.viewModel.ratingState.value.isEnabled) 101 else 3,
            fragment.scrollListener,
        )
        if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
            fragment.adapter.setDataOfItems(newItems, isFirstPage)
            fragment.adapter.updateBottomAddNoMoreData()
        } else if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            fragment.adapter.setDataOfItems(newItems, isFirstPage)
            fragment.adapter.updateBottomAdd()
            fragment.viewModel.page++
        }
        if (isFirstPage && fragment.viewModel.needsScroll) {
            fragment.viewModel.needsScroll = false
            fragment.post {
                fragment.binding.recyclerView.scrollToPosition(0)
            }
        }
        if (isFirstPage) {
            fragment.setLatestNestedScrollState()
        }
        fragment.setLoading(false)
        fragment.setRefreshing(false)
    }
}
