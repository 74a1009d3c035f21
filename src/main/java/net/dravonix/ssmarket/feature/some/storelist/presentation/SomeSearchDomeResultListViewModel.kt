/*
 * Keeps the search inputs in the SavedStateHandle and exposes LiveData that the list screen
 * observes. fetch picks a repository search from loginType and launches its collection on
 * viewModelScope. Store-name states go to StateCollector, while other states are handled inline
 * and end in openStoreEvent. refreshing and events are shared: they are written here and also by
 * EmptyCollector and ResultCollector, which hold this model. Row clicks from the recycler reach
 * onViewClick and become StoreListEvent values in events.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.feature.some.storelist.presentation.holder.SomeSearchDomeResultViewHolder
import app.network.CoroutineLauncher
import x.CollectLambda
import x.CollectOrderFlow
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import x.RecyclerItem
import x.RefundRepository
import x.ResultState
import x.SearchOptions
import x.SearchResult
import x.SearchResult.SearchItem
import x.StoreResultItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

/**
 * Backs the store search result list: runs a store-name or refund search into openStoreEvent and turns
 * row clicks into one-shot StoreListEvent values.
 */
class SomeSearchDomeResultListViewModel @Inject constructor(
        params: SavedStateHandle,
        internal val repository: RefundRepository
) : BaseViewModel(params), RecyclerListener {

    /**
     * Each property reads and writes the saved state under its key, with the second argument as
     * the default; searchText is the query that both searches in fetch send.
     */
    var searchText: String by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SEARCH_TEXT", "")
    var searchByUserid: Boolean by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SEARCH_BY_USER_ID", false)
    /**
     * Decides in onViewClick whether a status-1 row opens a preview or the store.
     */
    var isRegistrated by params.nonnull("SomeSearchDomeResultListIHelper.KEY_IS_REGISTERED", false)

    var selectedStoreIdx by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SELECTED_STORE_IDX", 0L)
    var location by params.nonnull("SomeSearchDomeResultListIHelper.KEY_LOCATION", "")
    var storeName by params.nonnull("SomeSearchDomeResultListIHelper.KEY_STORE_NAME", "")
    var tradeStatus by params.nonnull("SomeSearchDomeResultListIHelper.KEY_TRADE_STATUS", "")
    var snIdx by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SN_IDX", 0L)
    /** The store and user the list opens for, and the summary values of a store opened by its user. */
    var storeSeq by params.nonnull("SomeSearchDomeResultListIHelper.KEY_STORE_SEQ", 0L)
    var userSeq by params.nonnull("SomeSearchDomeResultListIHelper.KEY_USER_SEQ", 0L)
    var hasSid by params.nonnull("SomeSearchDomeResultListIHelper.KEY_HAS_SID", false)
    var regionCode by params.nonnull("SomeSearchDomeResultListIHelper.KEY_REGION_CODE", "")
    var keyword by params.nonnull("SomeSearchDomeResultListIHelper.KEY_KEYWORD", "")
    var category by params.nonnull("SomeSearchDomeResultListIHelper.KEY_CATEGORY", "")

    // "StoreName" searches stores by name; otherwise "Userid" searches by user id and anything else by WSIDX
    var loginType: String = "StoreName"
    /**
     * Starts true, so the list is shown as refreshing before the first Loading state arrives.
     */
    val refreshing = MutableLiveData(true)
    val loadingState = MutableLiveData(true)
    /**
     * Receives the SearchResult of user-id and store-number searches, on success and on failure
     * alike.
     */
    internal val openStoreEvent = MutableLiveData<SearchResult>()
    /**
     * Assigned through value, so every writer, the collectors included, must run on the main
     * thread.
     */
    internal val events = MutableLiveData<StoreListEvent>()

    /**
     * loginType picks the search: "StoreName" by name, "Userid" by user id, any other by store
     * number.
     */
    override fun fetch() {
        when (loginType) {
            "StoreName" -> {
                val resultFlow = flow(CollectOrderFlow(repository.searchStores(searchText), StateCollector(this)))
                // Collection runs in viewModelScope, so it ends when the view model is cleared.
                CoroutineLauncher.launch(viewModelScope, block = CollectLambda(resultFlow))
            }
            else -> {
                // Any loginType other than "StoreName" and "Userid", say "Phone", searches as
                // WSIDX.
                val resultFlow = flow(CollectOrderFlow(repository.search(
                        if (loginType == "Userid") SearchOptions.Type.USERID else SearchOptions.Type.WSIDX,
                        searchText)) { resultState: ResultState<SearchResult> ->
                    when (resultState) {
                        is ResultState.Loading -> setRefreshing(true)
                        is ResultState.Success -> {
                            setRefreshing(false)
                            // Refreshing is cleared before the result is published, so observers
                            // of openStoreEvent find refreshing already false.
                            openStoreEvent.value = resultState.data
                        }
                        is ResultState.Failure -> {
                            // A failure still pushes its data into openStoreEvent, so the list shows
                            // whatever the failed state carries instead of keeping the old rows.
                            setRefreshing(false)
                            openStoreEvent.value = resultState.data
                        }
                        else -> {}
                    }

                })
                CoroutineLauncher.launch(viewModelScope, block = CollectLambda(resultFlow))
            }
        }
    }

    /**
     * Only clicks from SomeSearchDomeResultViewHolder are handled; any other holder, and any
     * viewId other than 0 or 1, does nothing.
     */
    override fun onViewClick(holderClass: Class<out ViewHolderGeneralAbstract<*>>, viewId: Int, viewType: Int, data: RecyclerItem, index: Int, userData: Any?) {
        if (holderClass == SomeSearchDomeResultViewHolder::class.java) {
            when (viewId) {
                0 -> {
                    // data.obj must be a SearchItem; any other object makes the cast throw
                    // ClassCastException.
                    val storeItem = data.obj as SearchItem
                    // A status-1 store that is not open shows its message: status 1 with isOpen
                    // false gives ShowMessage, while status 1 with isOpen true, or status 2, gives
                    // ShowDetail.
                    if (storeItem.status == 1 && !storeItem.isOpen ) {
                        events.value = StoreListEvent.ShowMessage(storeItem.message)
                    } else {
                        events.value = StoreListEvent.ShowDetail(storeItem)
                    }
                }
                1 -> {
                    val storeItem = data.obj as SearchItem
                    // Status 1 opens a preview only for an unregistered user; a registered user,
                    // or any other status, opens the store.
                    if (storeItem.status == 1 && !isRegistrated ) {
                        events.value = StoreListEvent.ShowPreview(storeItem)
                    } else {
                        events.value = StoreListEvent.OpenStore(storeItem)
                    }
                }
            }
        }
    }

    /**
     * Every event is a fresh instance, ShowEmpty included, so each posted value differs from the
     * one before.
     */
    sealed class StoreListEvent {
        class ShowResult(val item: StoreResultItem) : StoreListEvent()
        class ShowStore(val item: SearchItem) : StoreListEvent()
        class OpenStore(val item: SearchItem): StoreListEvent()
        class ShowEmpty : StoreListEvent()
        class ShowDetail(val item: SearchItem) : StoreListEvent()
        class ShowPreview(val item: SearchItem) : StoreListEvent()
        class ShowMessage(val message: String) : StoreListEvent()
        class ShowSummary(val item: SearchItem) : StoreListEvent()
    }

    companion object {
    }

}
