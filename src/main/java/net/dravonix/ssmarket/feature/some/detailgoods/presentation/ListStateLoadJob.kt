/*
 * Collects the view model's listState and applies each result to the fragment's adapter, paging
 * state and refresh indicator. Loading raises isLoading. Success clears refreshing and isLoading,
 * places the page's items, advances page when more data may follow and finishes first-page work.
 * Failure hands the error and current page to ListLoadingUtil and clears isLoading.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.ResultWrapper

/**
 * [listState]에 대해 구독처리하여 데이터 반영 처리
 */
internal class ListStateLoadJob(
    private val fragment: SomeHomePageDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.listState.collect { result ->
            if(result == ResultWrapper.Loading) {
                fragment.viewModel.isLoading = true
            } else if (result is ResultWrapper.Success) {
                fragment.viewModel.setRefreshing(false)

                fragment.viewModel.isLoading = false

                // This is captured before page can be incremented below, so the scroll and
                // onPageLoaded checks still see this response as the first page.
                val isFirstLoading = fragment.viewModel.page == 1L
                // info 세팅
                result.data.startIndex =
                    if (isFirstLoading)
                        0
                    else
                        fragment.adapter.lastGoodsIndex

                val items = result.data.outputItems

                fragment.viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    fragment.adapter as MyRecyclerAdapterWithBottom,
                    fragment.binding.swipeRefresh,
                    items.size,
                    fragment.viewModel.page,
                    36L,
                    3,
                    fragment.loadingCallback
                )

                // 로딩 여부 세팅
                if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    fragment.adapter.setDataOfItems(items, isFirstLoading)
                    fragment.adapter.updateBottomAddNoMoreData()
                } else if (fragment.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    fragment.adapter.setDataOfItems(items, isFirstLoading)
                    fragment.adapter.updateBottomAdd()
                    // Page grows only on MORE, so after page 1 it becomes 2 and the next Success
                    // is not a first load; NOMORE keeps page unchanged.
                    fragment.viewModel.page += 1
                }

                if (isFirstLoading && fragment.viewModel.scrollPending) {
                    // The flag is cleared before posting so the scroll runs once per pending
                    // request, deferred through fragment.post.
                    fragment.viewModel.scrollPending = false
                    fragment.post { fragment.layoutManager.scrollToPositionWithOffset(4, 0) }
                }

                if (isFirstLoading) {
                    fragment.onPageLoaded()
                }


            } else if (result is ResultWrapper.Failure) {
                ListLoadingUtil.loadingFailHandle(
                    fragment.adapter as MyRecyclerAdapterWithBottom,
                    fragment.binding.swipeRefresh,
                    result.error,
                    fragment.viewModel.page.toInt()
                )

                fragment.viewModel.isLoading = false
            }
        }
    }
}
