/*
 * Follows a pull-to-top request. Loading starts refreshing. Success lowers the held pull-top
 * count, emits an update event flagged true and shows a toast. Failure emits the same event
 * flagged false.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.KeyedRequest as AnalyticsEvent
import app.ResourceIds.StringIds as ToastStrings
import app.network.ResultWrapper as ResultState

internal class UploadTopCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> viewModel.setRefreshing(true)
            is ResultState.Success -> {
                viewModel.setRefreshing(false)
                // Decrements the count inside the current detail object directly, so a count of 3
                // becomes 2 and no new detail value is set.
                viewModel.goodsDetail.getValueNN().data.pullTopCount -= 1
                viewModel.emitEvent(AnalyticsEvent("EVENT_UPDATE_GOODS_UP", true))
                Toast.customToastShow(getString(ToastStrings.toast_complete_uploadedToTop))
            }
            is ResultState.Failure -> {
                viewModel.setRefreshing(false)
                viewModel.emitEvent(AnalyticsEvent("EVENT_UPDATE_GOODS_UP", false))
            }
        }
    }
}
