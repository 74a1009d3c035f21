package net.dravonix.ssmarket.feature.some.agency.presentation.list.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AgencyApi
import app.network.ConnectionList
import app.network.KeyedRequest
import app.network.networkRequest
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View model of one page (tab) of the purchase-agency list, written from its callers: RefreshStateCollector
 * (setLoading, setRefreshing, setConnectState, the list LiveData), AgencyFetchOnScrollListener (isFetching,
 * state), ConnectionFailedDialogListener (retryConnection), the page and item bindings (ldIsRefreshing, state,
 * onDetailClick / onActionClick / onCancelClick) and the item view holder (listState); the refreshing flag
 * (ldIsRefreshing, setRefreshing) is BaseViewModel's. Pages come from
 * AgencyApi.getAgencyList, a cancel is AgencyApi.disconnect. Guess: the tab arrives as the "position" argument
 * (AgencyPagerAdapter's newInstance(position)), the list type sent per tab, the page size and the event keys.
 */
class SomeAgencyListPageViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val agencyApi: AgencyApi
) : BaseViewModel(handle) {

    /** The tab this page shows: 0 all agencies (search and filter bars), 1 filter bar only, 2 my connections. */
    val listState: Int = handle.get<Int>(KEY_POSITION) ?: 0

    /** The same tab, under the name the bindings read. */
    val state: Int get() = listState

    /** True while a page request runs, so scrolling starts no overlapping load. */
    var isFetching = false
        private set

    private val mldIsLoading = MutableLiveData(false)
    val ldIsLoading: LiveData<Boolean> get() = mldIsLoading

    private val mldConnectState = MutableLiveData(ConnectionList.ConnectState.EMPTY)
    val ldConnectState: LiveData<ConnectionList.ConnectState> get() = mldConnectState

    /** The agencies loaded so far, pages appended in order. */
    val ldList = MutableLiveData(ConnectionList())

    /** The last page received, which the screen appends to its adapter. */
    val ldPage = MutableLiveData<ConnectionList>()

    /** The search bar's text (tab 0). */
    var searchText: String = ""

    private var nextPage = 1L
    private var hasMore = true

    fun setLoading(loading: Boolean) {
        mldIsLoading.value = loading
    }

    fun setConnectState(connectState: ConnectionList.ConnectState) {
        mldConnectState.value = connectState
    }

    /** Loads the first page again, replacing the list. */
    fun refresh() {
        nextPage = 1L
        hasMore = true
        isFetching = false
        fetch()
    }

    /** Loads the next page, unless one is loading or the last page was short. */
    fun fetch() {
        if (isFetching || !hasMore) return
        isFetching = true
        val page = nextPage
        onApiResultInViewModelScope(
            networkRequest {
                agencyApi.getAgencyList(LIST_TYPES[listState.coerceIn(0, 2)], SEARCH_CONDITION, searchText, "", page, PER_PAGE)
            },
            onLoading = {
                setLoading(true)
                if (page == 1L) setRefreshing(true)
            },
            onSuccess = { result ->
                result.read()
                val list = if (page == 1L) ConnectionList() else ldList.value ?: ConnectionList()
                list.items.addAll(result.items)
                list.content = result.content
                ldList.value = list
                ldPage.value = result
                hasMore = result.items.size >= PER_PAGE
                nextPage = page + 1
                if (list.items.isEmpty()) setConnectState(ConnectionList.ConnectState.EMPTY)
            },
            onFinally = {
                isFetching = false
                setLoading(false)
                setRefreshing(false)
            }
        )
    }

    /** The retry button of the connection-failed dialog. */
    fun retryConnection() = refresh()

    /** Opens the agency's request screen. */
    fun onDetailClick(item: ConnectionList.ConnectionItem?) {
        item ?: return
        emitEvent(KeyedRequest(EVENT_DETAIL, item))
    }

    /** The action button of a waiting connection (tab 2). */
    fun onActionClick(item: ConnectionList.ConnectionItem?) {
        item ?: return
        emitEvent(KeyedRequest(EVENT_ACTION, item))
    }

    /** Ends a connection (tab 2), then reloads the list. */
    fun onCancelClick(item: ConnectionList.ConnectionItem?) {
        item ?: return
        onApiResultInViewModelScope(
            networkRequest { agencyApi.disconnect() },
            onSuccess = { refresh() }
        )
    }

    companion object {
        const val KEY_POSITION = "position"
        const val EVENT_DETAIL = "agency.detail"
        const val EVENT_ACTION = "agency.action"
        private const val PER_PAGE = 20L
        private const val SEARCH_CONDITION = "name"
        private val LIST_TYPES = arrayOf("all", "recommend", "connect")
    }
}
