/*
 * Reacts to each state of a goods deletion request. Loading logs a delete click and starts
 * refreshing. Success stops refreshing, shows a toast, sends the goods index over the event bus
 * and emits a finish event. Failure only stops refreshing.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import app.network.KeyedRequest as AnalyticsEvent
import app.ResourceIds.StringIds as ToastStrings
import app.network.ResultWrapper as ResultState

internal class DeleteGoodsCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> {
                // The click is logged when loading starts, so it is recorded whether or not the
                // deletion succeeds.
                KinesisDravonixActions.clickButton("delete", viewModel.goodsIdx.toString())
                viewModel.setRefreshing(true)
            }
            is ResultState.Success -> {
                viewModel.setRefreshing(false)
                Toast.customToastShow(getString(ToastStrings.toast_complete_deleteGoods))
                RxBus.sendEvent("TYPE_GOOD_DELETE", viewModel.goodsIdx)
                viewModel.emitEvent(AnalyticsEvent("EVENT_FINISH"))
                // A second, top-update event is sent only when the held detail's bookmarkIdx is
                // above zero; a bookmarkIdx of zero or less sends none.
                if (viewModel.goodsDetail.getValueNN().data.bookmarkIdx > 0L) RxBus.sendEvent("TYPE_GOOD_UPDATE_TOP")
            }
            is ResultState.Failure -> { viewModel.setRefreshing(false) }
        }
    }
}
