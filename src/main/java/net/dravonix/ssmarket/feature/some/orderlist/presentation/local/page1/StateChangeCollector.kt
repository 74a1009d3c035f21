/*
 * Writes order-page load results into the view model's orderListPage. Idle is ignored, and a
 * failure still delivers its page value to observers.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1

import x.LoadState
import x.OrderPage

/**
 * 주문 목록 조회 Collector
 */
class StateChangeCollector(
    private val viewModel: SomeOrderListSomeViewModel
) : suspend (LoadState<OrderPage>) -> Unit {
    override suspend fun invoke(it: LoadState<OrderPage>) {
        when (it) {
            LoadState.Idle -> {
            }

            is LoadState.Success -> {
                // Assigning value uses LiveData.setValue, which must run on the main thread.
                viewModel.orderListPage.value = it.value
            }

            is LoadState.Failure -> {
                viewModel.orderListPage.value = it.value
            }
        }
    }
}
