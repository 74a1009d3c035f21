package net.dravonix.ssmarket.feature.some.storehome.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.PartnerService
import app.network.ResultWrapper
import app.network.StoreApi3
import app.network.WholesaleStoreInfo
import app.network.WsIndexHolder
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's store home: the store's header (api/v1/wholesales/{id}/get_store_info on [StoreApi3]) and
 * the trade request to the store. Written from its callers: the activity binding (ldIsRefreshing), the
 * recycler adapter's top row (a ResultWrapper of [WholesaleStoreInfo]) and the load and trade closures
 * beside it (ShowLoadingAction, LoadSuccessCollector, StoreHomeSyncAction). The saved-state key of the
 * store index is a guess (the navigator's key is hidden; the filter sheet reads "KEY_WS_IDX").
 */
class SomeStoreHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeApi: StoreApi3,
    private val partnerService: PartnerService,
) : BaseViewModel(savedStateHandle) {

    /** The store shown (wsIdx). */
    val storeKey: Long = savedStateHandle.get<Long>(KEY_WS_IDX) ?: 0L

    private val _storeInfo = MutableStateFlow<ResultWrapper<WholesaleStoreInfo>>(ResultWrapper.Loading)
    val storeInfo: StateFlow<ResultWrapper<WholesaleStoreInfo>> = _storeInfo.asStateFlow()

    init {
        loadStoreInfo()
    }

    /** Asks for the store's header; the answer arrives in [storeInfo]. */
    fun loadStoreInfo() {
        onApiResultInViewModelScope(
            networkRequest(false) { storeApi.getStoreInfo(storeKey.toString()) },
            onLoading = { setRefreshing(true) },
            onSuccess = { info ->
                setRefreshing(false)
                _storeInfo.value = ResultWrapper.Success(info)
            },
            onFailure = { info ->
                setRefreshing(false)
                _storeInfo.value = ResultWrapper.Failure(info)
            },
        )
    }

    /** Sends a trade request to this store, then reads the header again (its trade state changes). */
    fun requestTrade() {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        onApiResultInViewModelScope(
            partnerService.requestTrade(WsIndexHolder(storeKey)),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                emitSnackBar(R.string.loc_text_340)
                loadStoreInfo()
            },
            onFailure = { setRefreshing(false) },
        )
    }

    companion object {
        const val KEY_WS_IDX = "KEY_WS_IDX"
    }
}
