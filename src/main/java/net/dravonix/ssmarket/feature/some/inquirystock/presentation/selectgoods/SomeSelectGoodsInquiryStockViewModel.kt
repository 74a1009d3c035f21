package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.networkRequest
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import x.InquiryStockGoodsResponse
import x.InquiryStockService

/**
 * The buyer's first step of a stock inquiry: the store being asked (its id and name, from
 * InquiryStockLauncher's extras) and the refreshing flag of its goods list. Written from its
 * callers (SomeSelectGoodsInquiryStockActivity, RefreshingStarter). The store's goods come page by
 * page from InquiryStockService (written from this caller); the screen keeps the paging state
 * ([loading], [loadingInfo], [page]) here and reads each page from [goodsResult].
 */
class SomeSelectGoodsInquiryStockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val service: InquiryStockService,
) : BaseViewModel(savedStateHandle) {

    val storeId: Long = savedStateHandle.get<Long>("KEY_STORE_ID") ?: 0L

    val storeName: String = savedStateHandle.get<String>("KEY_STORE_NAME").orEmpty()

    var refreshing: Boolean
        get() = isRefreshing
        @JvmName("updateRefreshing") set(value) {
            setRefreshing(value)
        }

    private val mldGoodsResult = MutableLiveData<InquiryStockGoodsResponse>()

    /** Each page answered (or failed: its meta says so), for the screen to show. */
    val goodsResult: LiveData<InquiryStockGoodsResponse> get() = mldGoodsResult

    /** A page is being asked for. */
    var loading: Boolean = false

    /** Whether more pages may follow; only MORE lets the screen ask again. */
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /** The page to ask for next, from 1. */
    var page: Long = 1

    /** Goods per page (guess: the screen only compares a page's size with it). */
    val pageKey: Long = 30

    /** Asks for [page] of the store's goods; the answer, success or failure, goes to [goodsResult]. */
    fun fetchSaleGoods() {
        onApiResultInViewModelScope(
            networkRequest(false) { service.fetchSaleGoods(storeId, page, pageKey) },
            onSuccess = { mldGoodsResult.value = it },
            onFailure = { mldGoodsResult.value = it },
        )
    }
}
