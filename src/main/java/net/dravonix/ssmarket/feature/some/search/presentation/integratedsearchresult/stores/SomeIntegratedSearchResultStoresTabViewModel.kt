/*
 * Keeps the state of the stores tab of an integrated search result: a page cursor, a loading flag
 * and two LiveData pairs, whose mutable halves the small callable classes in this package write.
 * fetchStores asks for one page per call on viewModelScope and advances page only when the page is
 * answered, so a failed page is asked for again on the next call. checkRankPromotionPopup loads a
 * cached key, then runs its callback.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CacheRefreshChecker
import app.network.Inject
import app.network.PartnerService
import app.network.ProductFeedApi
import app.network.ProductSearchApi
import app.network.RecentGoodsList
import app.network.ResultWrapper
import app.network.StoreList
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SomeIntegratedSearchResultStoresTabViewModel @Inject constructor(
    handle: SavedStateHandle,
    val productSearchApi: ProductSearchApi,
    val productFeedApi: ProductFeedApi,
    val partnerService: PartnerService,
    private val cacheRefreshChecker: CacheRefreshChecker,
) : BaseViewModel(handle) {

    /**
     * Set by MarkLoadingStarted; cleared by PublishStoreList on success and by fetchStores on
     * failure.
     */
    var isLoading = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Next page to request, starting at 1; after two answered pages it is 3.
     */
    var page = 1

    /**
     * Internal so the classes in this module can publish, while outside code only reads storeList.
     */
    internal val storeListLiveData = MutableLiveData<StoreList>()
    val storeList: LiveData<StoreList> = storeListLiveData

    internal val eventsLiveData = MutableLiveData<RecentGoodsList>()
    val events: LiveData<RecentGoodsList> = eventsLiveData

    /**
     * The next page of the stores that [query] finds: loading is marked first, a page answered is
     * published to storeList and the page moves on; a failed page ends the loading.
     */
    fun fetchStores(query: String) {
        viewModelScope.launch {
            MarkLoadingStarted(this@SomeIntegratedSearchResultStoresTabViewModel)()
            productSearchApi.searchProductsFlow(query, page.toLong()).collect { result ->
                if (result is ResultWrapper.Success) {
                    page++
                    PublishStoreList(this@SomeIntegratedSearchResultStoresTabViewModel)(result.data)
                } else if (result is ResultWrapper.Failure) {
                    // Clears loading but leaves page as it was, so the same page is requested next
                    // time.
                    isLoading = false
                }
            }
        }
    }

    // 등급 팝업 조회
    fun checkRankPromotionPopup(onChecked: () -> Unit = {}) {
        viewModelScope.launch {
            // onChecked runs only after load returns, as both run in the same coroutine.
            cacheRefreshChecker.load("KEY_RANK_PROMOTION_POPUP_CLOSED_DATE")
            onChecked()
        }
    }

    companion object
}
