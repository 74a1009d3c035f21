package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.DeliveryDetail
import x.DeliveryRepository
import app.network.Inject
import x.MutableLiveData2
import x.ViewModelParams

class SomeDeliveryListViewModel @Inject constructor(
    params: ViewModelParams,
    internal val repository: DeliveryRepository
) : BaseViewModel(params) {
    internal val detailResult = MutableLiveData2<DeliveryDetail>()
    internal val listResult = MutableLiveData2<ApiResponse>()
    /**
     * Holds -1 until a successful list result records the position that the activity should
     * remove.
     */
    internal var selectedPosition = -1
}
