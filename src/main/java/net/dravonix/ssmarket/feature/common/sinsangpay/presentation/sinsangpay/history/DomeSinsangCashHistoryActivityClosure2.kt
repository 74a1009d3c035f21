/*
 * Processes one page of cash-history list results, splitting on whether the response meta result
 * code equals "ok". Both paths clear the view model's pending-request flag and pass the activity's
 * adapter and swipe-refresh view to ListLoadingUtil. On success, the returned loading state
 * decides whether items are appended with a no-more or load-more footer, or whether a no-data
 * message is shown.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import x.ListApiResponse

internal class DomeSinsangCashHistoryActivityClosure2(
    private val viewModel: DomeSinsangCashHistoryViewModel,
    private val activity: DomeSinsangCashHistoryActivity
) : (ListApiResponse) -> Unit {
    override fun invoke(response: ListApiResponse) {
        handleResult(response)
    }

    private fun handleResult(response: ListApiResponse) {
        // Only the exact string "ok" counts as success; every other result code goes to the
        // failure handler.
        if (response.meta.resultCode == "ok") {
            processSuccessResult(response)
        } else {
            processFailResult(response)
        }
    }

    private fun processSuccessResult(response: ListApiResponse) {
        val itemCount = response.items.size
        // Both outcomes clear this flag, so no response leaves it set.
        viewModel.hasPendingRequest = false
        // The result is stored on the view model before the when below reads it, and it is derived
        // from the item count and current page count.
        viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
            DomeSinsangCashHistoryActivity.adapterOf(activity),
            DomeSinsangCashHistoryActivity.bindingOf(activity).swipeRefresh,
            response,
            itemCount,
            viewModel.pageCount
        )
        when (viewModel.loadingInfo) {
            ListLoadingUtil.LoadingInfo.NOMORE -> {
                DomeSinsangCashHistoryActivity.adapterOf(activity).run {
                    setDataOfItems(activity.viewModel.value.dataList, response)
                    updateBottomAddNoMoreData()
                }
            }
            ListLoadingUtil.LoadingInfo.MORE -> {
                DomeSinsangCashHistoryActivity.adapterOf(activity).run {
                    setDataOfItems(activity.viewModel.value.dataList, response)
                    updateBottomAdd()
                }
                // The page count advances only in the MORE case, so NOMORE and empty results leave
                // the next request on the same page.
                viewModel.pageCount++
            }
            else -> {
                // Any state other than NOMORE or MORE shows the no-data message instead of
                // appending items.
                DomeSinsangCashHistoryActivity.adapterOf(activity).run {
                    updateMessageNoDataList(activity.viewModel.value.dataList)
                }
            }
        }
    }

    private fun processFailResult(response: ListApiResponse) {
        viewModel.hasPendingRequest = false
        ListLoadingUtil.loadingFailHandle(
            DomeSinsangCashHistoryActivity.adapterOf(activity),
            DomeSinsangCashHistoryActivity.bindingOf(activity).swipeRefresh,
            response
        )
    }
}
