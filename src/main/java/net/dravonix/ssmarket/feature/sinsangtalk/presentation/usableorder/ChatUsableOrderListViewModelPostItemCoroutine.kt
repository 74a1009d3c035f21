/*
 * Same steps as the post coroutine: resets isLoading to false and hands the batch to loadingResult
 * through main-thread setValue.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import app.network.OrderList4 as OrderItems

internal class ChatUsableOrderListViewModelPostItemCoroutine(
    private val model: ChatUsableOrderListViewModel,
) : suspend (OrderItems) -> Unit {
    override suspend fun invoke(orderItems: OrderItems) {
        model.isLoading = false
        model.loadingResult.setValue(orderItems)
    }

}
