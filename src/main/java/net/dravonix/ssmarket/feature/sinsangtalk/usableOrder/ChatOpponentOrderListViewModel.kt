/*
 * Holds the state for an opponent's order list screen: a loading flag, LiveData for a loaded list,
 * LiveData for failure responses, and the page to request, which starts at 1. StateCollector
 * writes isLoading, orderList and apiResponse as each ResultState arrives.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import x.OpponentOrderRepository
import app.network.OrderList4 as OrderList
import x.ViewModelParams

class ChatOpponentOrderListViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    internal val repository: OpponentOrderRepository,
) : BaseViewModel(viewModelParams) {

    internal var isLoading: Boolean = false

    internal val orderList: MutableLiveData<OrderList> = MutableLiveData<OrderList>()

    internal val apiResponse: MutableLiveData<ApiResponse> = MutableLiveData<ApiResponse>()

    internal var page: Long = 1L
}
