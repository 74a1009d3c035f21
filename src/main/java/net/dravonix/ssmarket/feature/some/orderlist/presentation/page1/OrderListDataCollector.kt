/*
 * Pushes each order list result into the view model's orderList LiveData, using the payload on
 * success and the error on failure.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.page1

import x.OrderListResponse
import x.ResultState

class OrderListDataCollector(
    private val someStoreOrderListSomeVM: SomeOrderListSomeViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        // Any other state leaves orderList untouched.
        when (result) {
            is ResultState.Success -> someStoreOrderListSomeVM.orderList.value = result.data as OrderListResponse
            is ResultState.Failure -> someStoreOrderListSomeVM.orderList.value = result.error as OrderListResponse
            else -> {}
        }
    }
}
