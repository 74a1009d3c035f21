/*
 * Handles one page of category search results. On success it records the last goods index, stops
 * the refresh spinner, and asks ListLoadingUtil whether more pages remain. It then appends the
 * items and advances the page. On failure it hands the response to the shared failure handler.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import app.network.ApiResponse
import x.ListResponse
import net.dravonix.ssmarket.R
internal class SomeGoodsListCategoryActivityClosure2(
    private val activity: SomeGoodsListCategoryActivity,
    private val model: SomeGoodsListCategoryViewModel
) : Function1<ListResponse, Unit> {
    override fun invoke(response: ListResponse) {
        if (response.meta.result == "ok") {
            ListResponse.setLastIndex(response, activity.adapter.lastGoodsIndex)
            activity.binding.swipeRefresh.isRefreshing = false
            // This value is captured before any increment, so the first-load hook below still runs
            // for the page just loaded. For example, page 1 with MORE becomes page 2, and
            // onFirstLoad still fires.
            val currentPage = activity.currentPage
            val receivedCount = response.items.size
            val adapter = activity.adapter
            val swipeRefresh = activity.binding.swipeRefresh
            model.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter, swipeRefresh, receivedCount.toLong(),
                activity.currentPage.toLong(), activity.viewModel.value.totalCount, 2,
                activity.pagingHelper
            )
            // If loadingInfo is neither NOMORE nor MORE, the items are not added and the page
            // number stays unchanged.
            if (model.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(response)
                adapter.updateBottomAdd(activity.getString(R.string.loc_text_3234))
            } else if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.setDataOfItems(response)
                adapter.updateBottomAdd()
                activity.currentPage = activity.currentPage + 1
            }
            if (currentPage == 1) {
                activity.onFirstLoad()
            }
        } else {
            val swipeRefresh = activity.binding.swipeRefresh
            ListLoadingUtil.loadingFailHandle(
                activity.adapter, swipeRefresh, response as ApiResponse<*>,
                activity.currentPage
            )
        }
    }
}
