/*
 * Loads three keyword statistics sections from the stats API and exposes each through its own
 * LiveData. fetch starts three independent coroutines that collect flows: each Success or Failure
 * replaces that section's value, and Loading is ignored. Before the keyword list is published, its
 * items are split into a visible list and a hidden list for the recycler. Pull-to-refresh and
 * clicks with role 100 first post a refreshing placeholder and then fetch again.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.TypedValue2 as ClickedItem
import app.network.DomeSalesDataSource as StatsApi
import app.network.SalesResearchState as EmptyResponse15
import app.network.ToastUtil as ErrorReporter
import app.network.Inject
import app.network.ResultWrapper
import app.network.DisplayOptions as ShowMoreState
import app.ResourceIds as StringResources
import x.AppSettings
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class DomeSalesResearchKeywordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statsApi: StatsApi,
) : BaseViewModel(savedStateHandle), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Read once when the view model is built, so later changes to the preference are not picked
     * up; 0 is passed when the key is unset.
     */
    private val flags = AppSettings.instance().prefs.getLong("STORE_IDX", 0L)
    /**
     * Set by the first successful topKeywords result, so the toast appears only on a later
     * success, not on the first load.
     */
    private var moreResultsLoaded = false

    private val _keywordList = MutableLiveData<EmptyResponse15>()
    val keywordList: LiveData<EmptyResponse15> = _keywordList

    private val _moreResults = MutableLiveData<EmptyResponse15>()
    val moreResults: LiveData<EmptyResponse15> = _moreResults

    private val _researchResult = MutableLiveData<EmptyResponse15>()
    val researchResult: LiveData<EmptyResponse15> = _researchResult

    /**
     * The three launches run concurrently without waiting on each other, so the sections can
     * update in any order.
     */
    override fun fetch() {
        fetchKeywordList()

        fetchMoreResults()

        fetchResearchResult()
    }

    private fun fetchKeywordList() {
        viewModelScope.launch {
            statsApi.incomingKeywords(flags).collect { states ->
                when (states) {
                    ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        val response = states.data
                        val items = response.content.items
                        // More than 5 items: show the first 5 and keep the rest behind a "more" item
                        val deployFlag = items.size > 5

                        // The state gets deployFlag and its negation, so with 8 items it is built
                        // from true and false, and with 3 items from false and true.
                        response.showMoreItem = ShowMoreState(deployFlag, !deployFlag)

                        // Worked case with 8 items: this list holds items 0 to 4, wrapped with
                        // type 105, and may end with one more entry wrapping showMoreItem. With 5
                        // or fewer items, every item goes here.
                        response.subItemForRecyclers = if (deployFlag) {
                            val default = items.subList(0, 5).map { deal ->
                                ClickedItem(
                                    105,
                                    deal
                                )
                            }
                            // The extra entry is appended only when the ShowMoreState built above
                            // reports needMoreView.
                            if (response.showMoreItem.needMoreView) {
                                default + ClickedItem(
                                    100,
                                    response.showMoreItem
                                )
                            } else {
                                default
                            }.toMutableList()
                        } else {
                            items.map { deal -> ClickedItem(105, deal) }
                                .toMutableList()
                        }

                        response.moreItemForRecyclers = if (deployFlag) {
                            // With 8 items this holds items 5 to 7. map copies them out of the
                            // subList view into a new list.
                            items.subList(5, items.size)
                                .map { deal -> ClickedItem(105, deal) }
                                .toMutableList()
                        } else {
                            mutableListOf()
                        }

                        _keywordList.value = response
                    }

                    is ResultWrapper.Failure -> {
                        // A failure still publishes its payload, so observers receive an error
                        // response instead of keeping stale data.
                        _keywordList.value = states.data
                    }
                }
            }
        }
    }

    private fun fetchMoreResults() {
        viewModelScope.launch {
            statsApi.topKeywords().collect { states ->
                when (states) {
                    ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        _moreResults.value = states.data
                        // Shows the refresh toast only on a repeat success.
                        if (moreResultsLoaded) {
                            ErrorReporter.showToast(StringResources.string.toast_refresh_dome_research, false)
                        }
                        moreResultsLoaded = true
                    }

                    is ResultWrapper.Failure -> {
                        _moreResults.value = states.data
                        // Clearing the flag means the first success after a failure shows no
                        // toast.
                        moreResultsLoaded = false
                    }
                }
            }
        }
    }

    private fun fetchResearchResult() {
        viewModelScope.launch {
            statsApi.trendingKeywords().collect { states ->
                when (states) {
                    ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        _researchResult.value = states.data
                    }

                    is ResultWrapper.Failure -> {
                        _researchResult.value = states.data
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        setRefreshing(false)
        // Each section gets a refreshing placeholder before its fetch, so observers see that state
        // until new data or an error replaces it.
        _keywordList.value = EmptyResponse15(isRefreshing = true)
        _moreResults.value = EmptyResponse15(isRefreshing = true)
        _researchResult.value = EmptyResponse15(isRefreshing = true)
        fetch()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        role: Int,
        position: Int,
        item: ClickedItem,
        extra: Int,
        payload: Any?,
    ) {
        // Only role 100 is handled; every other role is ignored.
        when (role) {
            100 -> {
                // item.type selects which section is reloaded
                when (item.type) {
                    // Type values other than 1, 2 and 3 match no branch, so nothing is reloaded
                    // for them.
                    1 -> {
                        _keywordList.value = EmptyResponse15(isRefreshing = true)
                        fetchKeywordList()
                    }

                    2 -> {
                        _moreResults.value = EmptyResponse15(isRefreshing = true)
                        fetchMoreResults()
                    }

                    3 -> {
                        _researchResult.value = EmptyResponse15(isRefreshing = true)
                        fetchResearchResult()
                    }
                }
            }
        }
    }
}
