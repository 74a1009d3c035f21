/*
 * Holds the search, filter and result state for a list of confirmed partners and starts its
 * loading. The keyword and favourite filter are StateFlows whose current values are read when
 * requestApprovalList builds the request, so changes to them must come before that call. Helper
 * callables in this package share the internal refreshing flag and _tradeStatus to mark loading
 * and publish results, which observers see through tradeStatus.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.FavoriteState
import app.network.PartnerService
import app.network.RequestType
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.onApiResultInViewModelScope
import app.network.TradeStatusList

class SomeApprovalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val partnerService: PartnerService
) : BaseViewModel(savedStateHandle) {

    companion object {
        const val EVENT_STOP_TRADE_DONE = "EVENT_STOP_TRADE_DONE"
    }

    internal var refreshing: Boolean = false
    private val stringFlow: MutableStateFlow<String> = MutableStateFlow("")
    val keyword: StateFlow<String> = stringFlow.asStateFlow()

    internal val mutableFilterState: MutableStateFlow<FavoriteState> = MutableStateFlow(FavoriteState())
    val filterState: StateFlow<FavoriteState> = mutableFilterState.asStateFlow()

    internal val _tradeStatus: MutableLiveData<TradeStatusList> = MutableLiveData()
    val tradeStatus: LiveData<TradeStatusList> get() = _tradeStatus
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page: Int = 1

    fun updateKeyword(keyword: String) {
        stringFlow.value = keyword
    }

    /** Loads the current page of the confirmed partners (the keyword and the favourite switch as filters). */
    fun requestApprovalList() {
        // Reads keyword, the favourite switch and page at call time. RefreshStarter sets
        // refreshing, while ResultCollector and ResultEmitter each store the TradeStatusList in
        // _tradeStatus and clear refreshing.
        onApiResultInViewModelScope(
            partnerService.getRetailPartners(keyword.value, RequestType.CONFIRM, filterState.value.isOn, page.toLong()),
            RefreshStarter(this),
            ResultCollector(this),
            ResultEmitter(this)
        )
    }

    fun decreaseFavorite() {
        // update applies the copy atomically. count has no lower bound here, so a count of 0
        // becomes -1.
        mutableFilterState.update {
            it.copy(
                count = it.count - 1L
            )
        }
    }
}
