/*
 * Shared base for view models that show a back ad: for a tapped goods item, it searches with the
 * current filter query and turns the result into a BackAdUiState. Filter handling is delegated to
 * filterSheetHost, whose filterState supplies both the query and the request id. Subclasses supply
 * selectedIds(). They also hold their paging position, readiness flag, brand groups and failure
 * messages in the fields declared here.
 */
package app.network

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdViewModel
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * 백 광고 조회 등 하위 VM들의 공통 로직
 */
abstract class BackAdBaseViewModel(
    savedStateHandle: SavedStateHandle,
    val filterSheetHost: FilterDelegate,
    val shopApi: ShopApi
) : BaseViewModel(savedStateHandle),
    FilterDelegate by filterSheetHost,
    BackAdViewModel {

    override var backAdFetchJob: Job? = null

    internal var isReady: Boolean = false

    override var backAdPurposeGoods: StoreItem2? = null
    /**
     * Loading mode starts as MORE, the paging mode in use before the first load.
     */
    internal var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Page counter is 1-based, so the first page requested is 1.
     */
    internal var currentPage = 1

    internal var brandGroups = ResultBrandGroups()
    /**
     * This mutable backing flow is public, so any caller can push messages, while observers read
     * the read-only failureMessages view.
     */
    val _failureMessages = MutableStateFlow<List<String>>(emptyList())
    val failureMessages = _failureMessages.asStateFlow()
    abstract fun selectedIds(): List<Long>

    /**
     * Stays null until a fetch succeeds, and a later success replaces the whole state.
     */
    override val backAdUiState = MutableStateFlow<BackAdUiState?>(null)
    override fun fetchBackAd(goods: StoreItem2): Job? {
        var job: Job? = null
        // The back ad reuses the user's current search query from the delegated filter state.
        val lookupKey = filterState.value.query
        // With a null or empty query no request is made and the method returns null, leaving
        // backAdUiState unchanged.
        if (!lookupKey.isNullOrEmpty()) {
            // The returned Job lets the caller track or cancel the request, and only onSuccess
            // touches UI state here.
            job = onApiResultInViewModelScope(
                flow = shopApi.fetchSearchResult(
                    reqProdCd = goods.wgIdx,
                    lookupKey = lookupKey
                ),
                onSuccess = { result ->
                    result.offset = 0
                    result.sortCode = "OBA"

                    result.outputItems.forEach { item ->
                        item.requestId = filterState.value.requestId.orEmpty()
                    }
                    backAdUiState.update {
                        // position cycles through 0..2 with the item's 1-based index, so
                        // goodsIndex 1 or 4 gives 0 and goodsIndex 5 gives 1.
                        BackAdUiState(
                            purposeGoods = goods,
                            position = (goods.goodsIndex - 1) % 3,
                            goodsList = result.outputItems,
                            fullTextId = ResourceIds2.Strings.loc_sinsang_ad_14,
                            highlightTextId = ResourceIds2.Strings.loc_sinsang_ad_7
                        )
                    }
                }
            )
        }
        return job
    }
}
