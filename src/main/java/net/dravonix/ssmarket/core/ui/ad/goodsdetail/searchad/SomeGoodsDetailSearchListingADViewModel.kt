/*
 * Fetches search ads for one goods item and publishes the response through LiveData for the
 * fragment to observe. The fetch runs in viewModelScope, so it is cancelled when the view model is
 * cleared, and Loading emissions change nothing.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.GoodsDetailSearchAdResponse
import x.ResultState
import x.RetrofitRepositoryAd

class SomeGoodsDetailSearchListingADViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retrofitRepositoryAd: RetrofitRepositoryAd
) : BaseViewModel(savedStateHandle) {

    /**
     * Set before the request starts, so every later call returns at once, even when the first
     * fetch is still running or has ended without data, and there is one fetch per view model
     * instance.
     */
    private var oneTimeCall = false

    // 첫 페이지 선택 시 노출 이벤트를 건너뛰기 위한 플래그
    var first = true

    /**
     * Only this class writes to it, and observers get the read-only view exposed below.
     */
    private val mldGetSomeGoodsDetailSearchListingAD = MutableLiveData<GoodsDetailSearchAdResponse>()
    val ldGetSomeGoodsDetailSearchListingAD: LiveData<GoodsDetailSearchAdResponse>
        get() = mldGetSomeGoodsDetailSearchListingAD

    fun getSomeGoodsDetailSearchListingAD(wgIdx: Long) {
        if (oneTimeCall) return
        oneTimeCall = true

        viewModelScope.launch {
            retrofitRepositoryAd.fetchSomeGoodsDetailSearchListingAD(
                wgIdx = wgIdx
            ).collect {
                when (it) {
                    is ResultState.Loading -> { }
                    is ResultState.Success -> {
                        // Assigning value directly works here because viewModelScope collects on
                        // the main thread.
                        mldGetSomeGoodsDetailSearchListingAD.value = it.data
                    }
                    is ResultState.Failure -> {
                        mldGetSomeGoodsDetailSearchListingAD.value = it.value
                    }
                    else -> { }
                }
            }
        }
    }
}
