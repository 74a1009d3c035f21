/*
 * Holds the delivery list screen's state, a repository plus LiveData for detail and list results,
 * which the collectors fill and the activity reads.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.DeliveryDetail
import x.DeliveryRepository
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class SomeDeliveryListViewModel @Inject constructor(
    params: SavedStateHandle,
    internal val repository: DeliveryRepository
) : BaseViewModel(params) {
    internal val detailResult = MutableLiveData<DeliveryDetail>()
    internal val listResult = MutableLiveData<ApiResponse>()
    /**
     * Stays -1 until a list request succeeds and ListResultCollector records its position.
     */
    internal var selectedPosition = -1
}
