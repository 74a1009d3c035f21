package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import x.OrderItems

internal class ChatUsableOrderListViewModelPostCoroutine(
    private val model: ChatUsableOrderListViewModel
) : suspend (OrderItems) -> Unit {
    override suspend fun invoke(orderItems: OrderItems) {
        // Clears the busy flag before publishing so observers reacting to the new items can start
        // another load.
        model.isBusy = false
        // setValue must run on the main thread, so this coroutine has to be resumed there.
        model.orderItems.setValue(orderItems)
    }
}
