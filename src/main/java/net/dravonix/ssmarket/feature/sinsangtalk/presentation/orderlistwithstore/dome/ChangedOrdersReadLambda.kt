/*
 * Clears the view model's refreshing and loading flags, then shows a fixed Korean snackbar
 * message; the passed response is never read.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome

import app.network.ApiResponse

internal class ChangedOrdersReadLambda (
    private val model: DomeSinsangTalkOrderListWithSomeStoreViewModel,
) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(apiResponse: ApiResponse) {
        model.setRefreshing(false)
        model.setLoading(false)
        model.emitSnackBar("상태 변경된 주문을 모두 읽음 처리했습니다.")
    }
}
