/*
 * Keeps state for a chat search result screen: the query in SavedStateHandle, the next page to
 * request, and LiveData for results and counts. search() fetches one page at a time, skipping
 * calls while a request is in flight, and advances the page after each successful result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.ChatItemData
import x.SearchRepository
import x.SearchResult
import x.SearchResultMapper

class SomeSinsangTalkSearchResultViewModel @Inject constructor(
    handle: SavedStateHandle,

    private val searchRepository: SearchRepository,
    private val resultMapper: SearchResultMapper

) : BaseViewModel(handle) {
    private var isLoading = false

    var query: String by handle.nonnull(KEY_INITIAL_QUERY, "")
    val queryFlow = handle.getStateFlow(KEY_INITIAL_QUERY, query)

    var refreshOnResume: Boolean by handle.nonnull(false)

    internal val listTotalCount = MutableLiveData<Long>()
    internal val chatItems = MutableLiveData<List<ChatItemData>>()

    internal val resultTotalCount = MutableLiveData<Long>()
    internal val searchResult = MutableLiveData<SearchResult>()

    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Next page to request; for example, it starts at 1 and becomes 2 after the first successful
     * result.
     */
    private var page = 1

    fun search(isRefresh: Boolean) {
        // A call made while a request is in flight returns without doing anything, even when it is
        // a refresh.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE || isLoading) {
            return
        }

        // A refresh restarts from page 1; otherwise the page left by the last successful result is
        // requested.
        if (isRefresh) {
            page = 1
        }

        val apiOriginFlow = searchRepository.search(query, page)

        // A failure that still carries data leaves the page unchanged, so the next call retries
        // the same page, and it sets the total count to 0.
        onApiResultInViewModelScope(
            apiOriginFlow = apiOriginFlow,

            onLoadingBlock = {
                if (isRefresh) {
                    // The refresh indicator is turned on only for refresh calls, but both the
                    // result block and the failure block turn it off.
                    setRefreshing(true)
                }
                isLoading = true
            },
            onResultBlock = {
                isLoading = false
                setRefreshing(false)
                page++
                searchResult.value = it
                resultTotalCount.value = it.meta.totalCount()
            },
            onFailureButDataExistsBlock = {
                isLoading = false
                setRefreshing(false)
                searchResult.value = it
                resultTotalCount.value = 0
            }
        )
    }

    companion object {
        private const val KEY_INITIAL_QUERY = "KEY_INITIAL_QUERY"
    }
}
