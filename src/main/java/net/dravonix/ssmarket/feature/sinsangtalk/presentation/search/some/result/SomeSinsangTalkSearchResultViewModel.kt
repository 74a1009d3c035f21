/*
 * Keeps the state of the trade search result screen: the query saved in the SavedStateHandle, a
 * flow on that key, and LiveData for chat and trade results. The mapper and failure handlers write
 * chatItems and totalCount or emit events through it. loadPage fetches trades for the query and
 * page, and the requesting flag blocks overlapping calls.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ChatItemData
import app.network.SavedStateDelegateFactory
import app.network.ServicesAvailabilityRepository
import app.network.SinsangPayService
import app.network.TradeList
import common.ChannelSearchService
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

const val KEY_INITIAL_QUERY = "KEY_INITIAL_QUERY"

class SomeSinsangTalkSearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sinsangPayService: SinsangPayService,
    internal val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    internal val channelSearchService: ChannelSearchService,
) : BaseViewModel(savedStateHandle) {

    /**
     * Saved under KEY_INITIAL_QUERY with "" as default, so the query outlives process recreation.
     */
    var query: String by SavedStateDelegateFactory(savedStateHandle, KEY_INITIAL_QUERY, "")
    var refreshOnResume by SavedStateDelegateFactory(savedStateHandle, null, false)
    /**
     * Reads the same key as query's delegate, starting from the current query.
     */
    val queryFlow = savedStateHandle.getStateFlow(KEY_INITIAL_QUERY, query)

    /**
     * Set in onLoading and cleared on success and failure, so a second loadPage call is ignored
     * until the first one finishes.
     */
    var requesting = false

    internal val totalCount = MutableLiveData<Long>()
    internal val chatItems = MutableLiveData<List<ChatItemData>>()
    internal val tradeTotalCount = MutableLiveData<Long>()
    internal val tradeList = MutableLiveData<TradeList>()

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1

    companion object {
    }

    fun loadPage(refresh : Boolean) {
        // A fetch starts only while loadingInfo is MORE and no request is pending.
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE && !requesting) {
            onApiResultInViewModelScope(
                sinsangPayService.fetchTrades(query, page.toLong()),
                onLoading = {
                    if(refresh) setRefreshing(true)
                    requesting = true
                },
                onSuccess = {
                    requesting = false
                    setRefreshing(false)
                    tradeList.value = it
                    tradeTotalCount.value = it.meta.totalCount
                },
                onFailure = {
                    requesting = false
                    setRefreshing(false)
                    tradeList.value = it
                    tradeTotalCount.value = 0
                }
            )
        }
    }
}
