/*
 * A response callback that stops refreshing and shows the server's meta message as a snackbar.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome

import app.network.ApiResponse

internal class ResultMessageLambda (
    private val model: DomeSinsangTalkOrderListWithSomeStoreViewModel,
) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        model.setRefreshing(false)
        // With an empty message, no snackbar is shown and only refreshing stops.
        if (response.meta.message.isNotEmpty())
            model.emitSnackBar(response.meta.message)
    }
}
