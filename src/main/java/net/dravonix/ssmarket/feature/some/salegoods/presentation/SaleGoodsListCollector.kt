/*
 * Turns each sale goods search result into adapter updates and paging state. On failure, it either
 * shows a placeholder and keeps refreshing, or reports the server error and stops loading. On
 * success, it prepares and parses the result and asks ListLoadingUtil whether more pages exist. It
 * then replaces or appends the items, and advances the view model's page only when more remain.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

internal class SaleGoodsListCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ResultGetSearch> {
    override suspend fun emit(value: app.network.ResultGetSearch) {
        if (!value.meta.isSuccess()) {
            // Code -1300 leaves isLoading untouched and keeps the refresh spinner running instead
            // of reporting an error.
            if (value.meta.code() == -1300L) {
                fragment.adapter.showTopAndPlaceholder()
                fragment.binding.swipeRefreshLayout.isRefreshing = true
            } else {
                ListLoadingUtil.loadingFailHandleUsingServerErrorMessage(
                    (fragment.adapter as net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom),
                    fragment.binding.swipeRefreshLayout,
                    value,
                    fragment.viewModel.page.toInt(),
                )
                fragment.viewModel.isLoading = false
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            return
        }
        val res = value
        val isFirstPage = fragment.viewModel.page == 1L
        // Page 1 is prepared with offset 0, while later pages, say page 3, continue from the
        // adapter's last goods index.
        if (isFirstPage) app.network.ResultGetSearch.prepare(res, 0) else app.network.ResultGetSearch.prepare(res, fragment.adapter.getLastGoodsIndex())
        res.parse("saleList")
        val newItems = res.outputItems
        fragment.viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
            (fragment.adapter as net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom),
            fragment.binding.swipeRefreshLayout,
            newItems.size.toLong(),
            fragment.viewModel.page,
            36L,
            3,
            fragment.sendLogOnScrollListener,
        )
        // The page advances only on MORE; any other loading info skips the item update but still
        // clears the loading flags below.
        if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
            fragment.adapter.setDataOfItems(newItems, isFirstPage)
            fragment.adapter.updateBottomAddNoMoreData()
        } else if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            fragment.adapter.setDataOfItems(newItems, isFirstPage)
            fragment.adapter.updateBottomAdd()
            fragment.viewModel.page++
        }
        fragment.viewModel.isLoading = false
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
