/*
 * Holds the loading flag, current order items, page result and page counter that
 * OrderStateCollector updates as load states arrive. Page numbering starts at 1.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.OrderItems
import x.OrderPageResult
import x.OrderRepository

class ChatOpponentOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val repository: OrderRepository
) : BaseViewModel(savedStateHandle) {

    internal var isLoading = false
    internal val items = MutableLiveData<OrderItems>()
    internal val pageResult = MutableLiveData<OrderPageResult>()
    /**
     * Starts at 1; nothing in this class changes it afterwards.
     */
    internal var page: Long = 1

}
