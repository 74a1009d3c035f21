/*
 * Loads channel search results in pages of 99 for a query kept in the saved state handle, exposing
 * the count and list as LiveData. loadMore sends a request only while loadingInfo is MORE and no
 * request is in flight; either callback clears isLoading and refreshing, then publishes the
 * result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ChannelList
import common.ChannelSearchService
import app.network.SavedStateDelegateFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo

class DomeSinsangTalkSearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val service: ChannelSearchService,
) : BaseViewModel(savedStateHandle) {
    /**
     * Set in onLoading and cleared by either callback, it stops loadMore from starting an
     * overlapping request.
     */
    var isLoading = false
    var query by SavedStateDelegateFactory(savedStateHandle, "KEY_INITIAL_QUERY", "")
    /**
     * Uses the same key as query; the current query value seeds it when the key holds nothing.
     */
    val queryState: StateFlow<String> = savedStateHandle.getStateFlow("KEY_INITIAL_QUERY", query)

    val totalCount = MutableLiveData<Long>()
    val channels = MutableLiveData<ChannelList>()

    var loadingInfo = LoadingInfo.MORE
    var page = 1L
    var lastMessage = ""

    fun loadMore() {
        if (loadingInfo == LoadingInfo.MORE && !isLoading) {
            val pg = page
            // Failure sets totalCount to 0; only a success with items records the last item's
            // lastMessage, which the next call passes to search.
            onApiResultInViewModelScope(
                service.search(pg, 99, query, lastMessage),
                onLoading = {
                    isLoading = true
                },
                onSuccess = {
                    isLoading = false
                    setRefreshing(false)
                    totalCount.value = it.meta.totalCount
                    channels.value = it
                    if (it.items.isNotEmpty())
                        lastMessage = it.items.last().lastMessage
                },
                onFailure = {
                    isLoading = false
                    setRefreshing(false)
                    totalCount.value = 0
                    channels.value = it
                }
            )
        }
    }
}
