package net.dravonix.ssmarket.feature.some.storelist.presentation

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.feature.some.storelist.presentation.holder.SomeSearchDomeResultViewHolder
import app.network.CoroutineLauncher
import x.CollectLambda
import x.CollectOrderFlow
import x.FlowBuilder
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import x.RecyclerItem
import x.RefundRepository
import x.ResultState
import x.SearchOptions
import app.network.SearchRepository
import x.StoreListItem
import app.network.StoreRepository
import x.StoreResultItem
import androidx.lifecycle.SavedStateHandle
import x.viewModelScope

/**
 * Backs the store search result list: runs a store-name or refund search into storeList and turns
 * row clicks into one-shot StoreListEvent values.
 */
class SomeSearchDomeResultListViewModel @Inject constructor(
        params: SavedStateHandle,
        private val storeRepository: StoreRepository,
        private val refundRepository: RefundRepository,
        private val searchRepository: SearchRepository
) : BaseViewModel(params), RecyclerListener {

    /**
     * Restored from saved state under these keys; a missing key yields the default, so an empty
     * search text is sent to the repositories as is.
     */
    var searchText: String by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SEARCH_TEXT", "")
    var searchByUserid: Boolean by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SEARCH_BY_USER_ID", false)
    /**
     * Read only by the open-button branch of onViewClick to pick between preview and opening the
     * store.
     */
    var isRegistrated by params.nonnull("SomeSearchDomeResultListIHelper.KEY_IS_REGISTERED", false)

    var selectedStoreIdx by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SELECTED_STORE_IDX", 0L)
    var location by params.nonnull("SomeSearchDomeResultListIHelper.KEY_LOCATION", "")
    var storeName by params.nonnull("SomeSearchDomeResultListIHelper.KEY_STORE_NAME", "")
    var tradeStatus by params.nonnull("SomeSearchDomeResultListIHelper.KEY_TRADE_STATUS", "")
    var snIdx by params.nonnull("SomeSearchDomeResultListIHelper.KEY_SN_IDX", 0L)

    // "StoreName" searches stores by name; otherwise "Userid" searches by user id and anything else by WSIDX
    private var searchMode: String = "StoreName"
    /**
     * Starts true so the list shows as loading before the first fetch emits.
     */
    val refreshing = MutableLiveData(true)
    internal val storeList = MutableLiveData<StoreListItem>()
    internal val events = MutableLiveData<StoreListEvent>()

    /**
     * searchMode is never reassigned here, so only the "StoreName" branch runs unless that field
     * is changed.
     */
    override fun fetch() {
        when (searchMode) {
            "StoreName" -> {
                // Store-name results go through StateCollector rather than the inline lambda used
                // for refund searches.
                val resultFlow = FlowBuilder.flow(CollectOrderFlow(searchRepository.searchStores(searchText), StateCollector(this)))
                CoroutineLauncher.launch(viewModelScope, block = CollectLambda(resultFlow))
            }
            else -> {
                // Any mode other than "Userid" falls back to a WSIDX search.
                val resultFlow = FlowBuilder.flow(CollectOrderFlow(refundRepository.search(
                        if (searchMode == "Userid") SearchOptions.Type.USERID else SearchOptions.Type.WSIDX,
                        searchText)) { resultState: ResultState<StoreListItem> ->
                    when (resultState) {
                        is ResultState.Loading -> setRefreshing(true)
                        is ResultState.Success -> {
                            setRefreshing(false)
                            storeList.value = resultState.data
                        }
                        is ResultState.Failure -> {
                            // A failure still pushes its data into storeList, so the list shows
                            // whatever the failed state carries instead of keeping the old rows.
                            setRefreshing(false)
                            storeList.value = resultState.data
                        }
                    }

                })
                CoroutineLauncher.launch(viewModelScope, block = CollectLambda(resultFlow))
            }
        }
    }

    /**
     * Only clicks from SomeSearchDomeResultViewHolder are handled; viewId 0 is the row body and 1
     * the open action, and any other id is ignored.
     */
    override fun onViewClick(holderClass: Class<out ViewHolderGeneralAbstract<*>>, viewId: Int, viewType: Int, data: RecyclerItem, index: Int, userData: Any?) {
        if (holderClass == SomeSearchDomeResultViewHolder::class.java) {
            when (viewId) {
                0 -> {
                    // Assumes every item from this holder is a StoreItem; anything else throws
                    // ClassCastException.
                    val storeItem = data.item as StoreListItem.StoreItem
                    // A status-1 store that is closed shows its message instead of the detail
                    // screen.
                    if (storeItem.status == 1 && !storeItem.isOpen ) {
                        events.value = StoreListEvent.ShowMessage(storeItem.message)
                    } else {
                        events.value = StoreListEvent.ShowDetail(storeItem)
                    }
                }
                1 -> {
                    val storeItem = data.item as StoreListItem.StoreItem
                    // Status-1 stores open only for registered users; others get a preview.
                    if (storeItem.status == 1 && !isRegistrated ) {
                        events.value = StoreListEvent.ShowPreview(storeItem)
                    } else {
                        events.value = StoreListEvent.OpenStore(storeItem)
                    }
                }
            }
        }
    }

    sealed class StoreListEvent {
        class ShowResult(val item: StoreResultItem) : StoreListEvent()
        class ShowStore(val item: StoreListItem.StoreItem) : StoreListEvent()
        class OpenStore(val item: StoreListItem.StoreItem): StoreListEvent()
        class ShowEmpty : StoreListEvent()
        class ShowDetail(val item: StoreListItem.StoreItem) : StoreListEvent()
        class ShowPreview(val item: StoreListItem.StoreItem) : StoreListEvent()
        class ShowMessage(val message: String) : StoreListEvent()
    }

    companion object {
    }

}
