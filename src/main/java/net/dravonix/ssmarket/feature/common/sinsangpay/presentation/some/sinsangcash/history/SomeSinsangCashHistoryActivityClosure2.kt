/*
 * Applies a list response to the history screen. On an ok status it stores the loading outcome on
 * the view model, then appends items and a footer or shows an empty message. Any other status is
 * passed to the shared failure handler.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber

import x.ListResponse

internal class SomeSinsangCashHistoryActivityClosure2(
    private val model: SomeSinsangCashHistoryViewModel,
    private val activity: SomeSinsangCashHistoryActivity,
) : (ListResponse) -> Unit {
    override fun invoke(response: ListResponse) {
        if (response.meta.status == "ok") {
            model.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                activity.adapter,
                activity.binding.swipeRefresh,
                response,
                response.items.size,
                model.page,
                3,
                null)

            // MORE appends the page and advances model.page, so the next fetch asks for the
            // following page. NOMORE appends the items without advancing. Any other outcome shows
            // the no-data message with the comma-formatted total count.
            when (model.loadingInfo) {
                ListLoadingUtil.LoadingInfo.MORE -> {
                    activity.adapter.setDataOfItems(activity.cashType, response)
                    activity.adapter.updateBottomAdd()
                    model.page++
                }
                ListLoadingUtil.LoadingInfo.NOMORE -> {
                    activity.adapter.setDataOfItems(activity.cashType, response)
                    activity.adapter.updateBottomAddNoMoreData()
                }
                else -> activity.adapter.updateMessageNoDataList(
                    126, response.pageInfo.totalCount.getCommaNumber(), activity.cashType)
            }
        } else {
            ListLoadingUtil.loadingFailHandle(
                activity.adapter,
                activity.binding.swipeRefresh,
                response,
                model.page)
        }
    }
}
