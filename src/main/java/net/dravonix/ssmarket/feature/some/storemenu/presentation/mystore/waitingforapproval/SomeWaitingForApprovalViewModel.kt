/*
 * Holds the waiting-for-approval screen's state: a loading flag, a message, a count, a trade
 * status list and paging position. Callback classes in this package write the internal mutable
 * holders, and the public properties expose read-only views of them.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.PartnerService
import app.network.TradeStatusList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SomeWaitingForApprovalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val partnerService: PartnerService
) : BaseViewModel(savedStateHandle) {
    companion object

    /**
     * Set true by the start callbacks and cleared by every completion callback in this package.
     */
    internal var isLoading = false

    internal val mutableMessage = MutableStateFlow("")
    val message: StateFlow<String> = mutableMessage.asStateFlow()
    internal val mutableCount = MutableStateFlow(0L)
    val count: StateFlow<Long> = mutableCount.asStateFlow()

    internal val mutableTradeStatus = MutableLiveData<TradeStatusList>()
    val tradeStatus: LiveData<TradeStatusList> = mutableTradeStatus

    /**
     * Paging state starts with the loading mode at MORE and the page counter at 1.
     */
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1
}
