/*
 * Drives the top 30 manage screen. Each action starts a catalog flow in viewModelScope and turns
 * its Loading, Success and Failure states into the shared busy flag isRefreshing and a value on
 * one of four LiveData fields. Loading sets the flag, and Success or Failure clears it and
 * publishes the data or the failure's response. register and delete check the flag first and show
 * a toast instead of starting while a request is in flight. Collection stops when viewModelScope
 * is cancelled as the ViewModel is cleared.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.BestGoodsList
import app.network.BestGoodsResult
import app.network.CatalogSource
import shared.CommonResources
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.WgIndexRequest

class DomeTop30ManageViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val catalogSource: CatalogSource
) : BaseViewModel(savedState) {

    /**
     * Holds the latest list from load, and a failure posts its response here too, so observers see
     * both outcomes.
     */
    internal val bestGoods = MutableLiveData<BestGoodsList?>()
    internal val registerResult = MutableLiveData<RegisterResult>()
    internal val deleteResult = MutableLiveData<ResultDeleteBestGoodsData>()
    internal val registerResponse = MutableLiveData<ApiResponse>()

    /** Loads the top 30 list; its states go through LoadFlowCollector. */
    fun load() {
        catalogSource.getBestGoods().onEach(LoadFlowCollector(this)).launchIn(viewModelScope)
    }

    /** Asks the server to fill the top 30 itself; its states go through RegisterFlowCollector. */
    fun autoRegister() {
        catalogSource.getApiResponse().onEach(RegisterFlowCollector(this)).launchIn(viewModelScope)
    }

    fun register(body: WgIndexRequest, autoRegister: Boolean) {
        // Refuses to start while another tracked request is running, for example a second tap
        // during a pending delete.
        if (isRefreshing) {
            ToastUtil.show(CommonResources.Strings.loc_text_816)
            return
        }
        // An empty selection sends nothing and posts no result.
        if (body.wgIdxs.isEmpty()) return

        catalogSource.getBestGoodsResult(body)
            .onEach {
                if (it is ResultWrapper.Loading) {
                    isRefreshing = true
                } else if (it is ResultWrapper.Success) {
                    isRefreshing = false
                    // Pairs the result with the caller's autoRegister flag so both reach the
                    // observer together.
                    registerResult.value = RegisterResult(autoRegister, it.data)
                } else if (it is ResultWrapper.Failure) {
                    isRefreshing = false
                    registerResult.value = RegisterResult(autoRegister, it.response)
                }
            }
            .launchIn(viewModelScope)
    }

    fun delete(bgId: Long, pos: Int) {
        if (isRefreshing) {
            ToastUtil.show(CommonResources.Strings.loc_text_816)
            return
        }

        catalogSource.getApiResponseById(bgId)
            .onEach {
                if (it is ResultWrapper.Loading) {
                    isRefreshing = true
                } else if (it is ResultWrapper.Success) {
                    isRefreshing = false
                    // The server's message is shown only when it is non-empty, and the result is
                    // posted either way.
                    with(it.data) {
                        if (meta.message.isNotEmpty())
                            ToastUtil.show(meta.message)
                    }
                    // bgId and pos are echoed back so the result can be tied to the row that was
                    // deleted.
                    deleteResult.value = ResultDeleteBestGoodsData(bgId, pos, it.data)
                } else if (it is ResultWrapper.Failure) {
                    isRefreshing = false
                    deleteResult.value = ResultDeleteBestGoodsData(bgId, pos, it.response)
                }
            }
            .launchIn(viewModelScope)
    }

    data class ResultDeleteBestGoodsData(val bgId: Long, val index: Int, val response: ApiResponse)

    data class RegisterResult(val autoRegister: Boolean, val result: BestGoodsResult) {
        override fun toString(): String = "a(read=$autoRegister, asInterface=$result)"
    }
}
