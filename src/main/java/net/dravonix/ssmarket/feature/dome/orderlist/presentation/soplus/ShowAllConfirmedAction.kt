/*
 * Given a response, turns refreshing off, shows a confirmation toast, then calls showAllConfirmed
 * on the view model, in that order.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

import app.network.ApiResponse2

/* SoPlus 전용 Action */
class ShowAllConfirmedAction(private val viewModel: DomeOrderListSoPlusViewModel) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)
        viewModel.emitToast("전체 주문서를 확인 처리했어요.")
        viewModel.showAllConfirmed()
    }
}
