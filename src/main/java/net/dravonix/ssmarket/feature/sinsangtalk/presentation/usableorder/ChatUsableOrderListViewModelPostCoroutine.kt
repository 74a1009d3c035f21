/*
 * Clears the view model's loading flag, then publishes the loaded batch through setValue, which
 * LiveData allows only on the main thread.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import app.network.OrderList4 as OrderItems

internal class ChatUsableOrderListViewModelPostCoroutine(
    private val model: ChatUsableOrderListViewModel
) : suspend (OrderItems) -> Unit {
    override suspend fun invoke(orderItems: OrderItems) {
        model.isLoading = false
        model.loadingResult.setValue(orderItems)
    }
}
