/*
 * Holds the state of the chat's usable-order list: a loading flag, the current page and loading
 * mode, the search text as a read-only StateFlow, and a LiveData that receives each loaded batch
 * of orders. The separate flag and post coroutine classes write the flag and the LiveData, setting
 * isLoading to true before a load and back to false with each result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.ChatOrderRepository
import app.network.MarketType
import net.dravonix.ssmarket.core.utils.essential.system.NetworkChecker
import x.AppContextProvider
import app.network.OrderList4 as OrderItems
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatUsableOrderListViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val usableOrderRepository: ChatOrderRepository,
) : BaseViewModel(handle) {

    internal var isLoading = false

    private val mutableKey = MutableStateFlow("")
    /**
     * Read-only view of the search text; StateFlow drops equal values, so repeating the same text
     * emits nothing.
     */
    internal val searchText: StateFlow<String> = mutableKey.asStateFlow()

    /** The seller's side of the chat (a wholesale member): its rows open the chat with the buyer. */
    internal val isSell: Boolean
        get() = MarketType.isDome()

    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    internal var page = 1

    internal val loadingResult = MutableLiveData<OrderItems>()

    companion object {
        // A getter, so connectivity is checked anew on each read.
        val isConnected: Boolean
            get() = NetworkChecker.isConnected(AppContextProvider.appContext())
    }

    fun updateSearchText(value: String) {
        // retry until the new value is swapped in without a concurrent change
        while (true) {
            val current = mutableKey.value
            if (mutableKey.compareAndSet(current, value)) break
        }
    }


}
