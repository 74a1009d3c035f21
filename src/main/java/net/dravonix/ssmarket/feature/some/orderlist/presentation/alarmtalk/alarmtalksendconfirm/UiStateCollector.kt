/*
 * Turns order-detail resource states into view model updates: loading turns refreshing on, and
 * either failure state turns it off and stores that state's data as the current order detail.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalkSendConfirm

import x.CartResource
import shared.OrderDetail

internal class UiStateCollector(private val model: SomeOrderAlarmTalkSendConfirmViewModel) :
    suspend (CartResource<OrderDetail>) -> Unit {

    override suspend fun invoke(value: CartResource<OrderDetail>) {
        when (value) {
            CartResource.Loading -> model.setRefreshing(true)
            is CartResource.Failure -> {
                model.setRefreshing(false)
                // The failure's data is still published, so observers of the order detail get
                // whatever the failure carries.
                model.orderDetail.value = value.data
            }
            is CartResource.Failure2 -> {
                model.setRefreshing(false)
                model.orderDetail.value = value.data
            }
        }
    }
}
