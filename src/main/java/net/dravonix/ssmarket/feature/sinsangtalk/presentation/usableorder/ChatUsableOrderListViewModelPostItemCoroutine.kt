package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import x.OrderItems

internal class ChatUsableOrderListViewModelPostItemCoroutine(
    private val model: ChatUsableOrderListViewModel,
) : suspend (OrderItems) -> Unit {
    override suspend fun invoke(orderItems: OrderItems) {
        // Same steps as the list post: clear busy, then publish the items.
        model.isBusy = false
        model.orderItems.setValue(orderItems)
    }

}
