/*
 * Holds the state of a screen listing the goods saved from one store inside a wishlist folder: it
 * loads pages of goods, tracks picked items and a count in one BottomBarState, and deletes picked
 * goods. The store and folder come from saved state and go into every request. Requests run
 * through onApiResultInViewModelScope with the small callback classes ShowRefreshing,
 * HideRefreshing, MarkLoaded and DeleteFolderGoods, which call back into setRefreshing and state.
 * The selected ids, the all-checked flag and the folder-shared flag are all derived from
 * readOnlyState.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BottomBarState
import app.network.FolderType
import app.network.ItemRepository
import app.network.KeyedRequest
import net.dravonix.ssmarket.R
import app.network.ResultGetSearch
import app.network.ZzimItemKey
import app.network.ZzimProductSearch
import common.savedState
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.navigation.some.zzim.listbystore.goods.model.SomeZzimByStoreData
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

class SomeZzimGoodsListByStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val itemRepository: ItemRepository,
    val zzimProductSearch: ZzimProductSearch,
    private val zzimManagerDelegate: ZzimManagerDelegate
) : BaseViewModel(savedStateHandle), ZzimManagerDelegate by zzimManagerDelegate {

    companion object {
        private const val KEY_BY_STORE_DATA = "SomeZzimGoodsListByStoreIHelper.KEY_BY_STORE_DATA"
        /**
         * Event keys the screen matches on; both events put the goods ids in extraA.
         */
        const val EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG =
            "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG"
        const val EVENT_TYPE_DELETE_FOLDER_GOODS =
            "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS"
    }
    /**
     * The store and folder this screen lists, read from savedStateHandle under KEY_BY_STORE_DATA,
     * with a default-constructed SomeZzimByStoreData given as the default.
     */
    private val storeData by savedStateHandle.savedState(KEY_BY_STORE_DATA, SomeZzimByStoreData())

    /**
     * Set true by MarkLoaded on each successful load, just before loaded is set.
     */
    var isLoaded: Boolean = false
    var storeName: String? = null
    /**
     * Starts at MORE so the first loadGoods call goes out; any other value makes isLastPage true
     * and stops further requests.
     */
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Sent as a Long; only an answer received while this is 1 sets count.
     */
    var page = 1

    /** The next page's key from the last answer, sent with the next page's request. */
    var nextPageToken: String? = null

    /** No page is asked for once the last answer held no next page. */
    val isLastPage: Boolean get() = loadingInfo != ListLoadingUtil.LoadingInfo.MORE

    /** Whether the list has scrolled far enough to show the scroll-to-top button. */
    val isScrollTopVisible = MutableStateFlow(false)

    /** True once a page of goods has come in. */
    val loaded = MutableStateFlow(false)

    internal val _searchResult = MutableLiveData<ResultGetSearch>()
    val searchResult: LiveData<ResultGetSearch> get() = _searchResult

    /**
     * Internal so the callback classes in this package can update it; itemStyle is seeded with
     * storeData, which is where folderShared reads the folder type.
     */
    internal val state = MutableStateFlow(BottomBarState(itemStyle = storeData))
    val readOnlyState = state.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()
    /**
     * Each stateIn needs a starting value, so each is seeded from the current state and collectors
     * get a matching value before the upstream flow is first collected.
     */
    val selectedIds = IdListFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), readOnlyState.value.zzimItems.map { it.id }
    )
    val allChecked = FlagFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), readOnlyState.value.enabled
    )
    val folderShared = SharedStateFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(),
        readOnlyState.value.itemStyle.zzimFolderType == FolderType.SHARED
    )

    init {
        // Routes the delegate's snackbar requests, with their message and retry action, to
        // emitZzimSnackBar.
        initZzimManagerDelegate { message, onClickRetry -> emitZzimSnackBar(message, onClickRetry) }
    }

    /**
     * Forwards straight to the delegate; the override exists only so init can call it through this
     * class.
     */
    override fun initZzimManagerDelegate(emitSnackBar: (String, () -> Unit) -> Unit) {
        zzimManagerDelegate.initZzimManagerDelegate(emitSnackBar)
    }

    /**
     * Adds each pair at the front unless its id is already present, so later pairs end up first:
     * with [3] held, [(1,a),(2,b),(3,c)] gives [2,1,3], and 3 is skipped as a duplicate.
     */
    fun insertGoods(pairList: List<Pair<Long, String>>) {
        state.update { current ->
            val updated = current.zzimItems.toMutableList()
            pairList.forEach { (id, name) ->
                if (updated.none { it.id == id }) {
                    updated.add(0, ZzimItemKey(id, name))
                }
            }
            current.copy(
                zzimItems = updated.toImmutableList(),
            )
        }
    }

    /**
     * Drops only the first item with this id; an unknown id leaves the list as it was.
     */
    fun removeGoods(id: Long) {
        state.update { current ->
            val updated = current.zzimItems.toMutableList()
            val idx = updated.indexOfFirst { it.id == id }
            if (idx >= 0) updated.removeAt(idx)
            current.copy(
                zzimItems = updated.toImmutableList(),
            )
        }
    }

    /**
     * Empties the picked items but keeps enabled and count.
     */
    fun clearItems() {
        state.update { current ->
            current.copy(
                zzimItems = persistentListOf(),
            )
        }
    }

    /**
     * Unlike clearItems, this also ends edit mode (enabled false).
     */
    fun clearSelection() {
        state.update { current ->
            current.copy(
                zzimItems = persistentListOf(),
                enabled = false,
            )
        }
    }

    /**
     * Only sets enabled to true; the items and count stay.
     */
    fun setLoading() {
        state.update { it.copy(enabled = true) }
    }

    /**
     * Like clearItems, this empties zzimItems and leaves enabled and count alone.
     */
    fun resetItems() {
        state.update { current ->
            current.copy(
                zzimItems = persistentListOf(),
            )
        }
    }

    /**
     * With nothing picked, this shows a snackbar and emits no event; otherwise the confirm-dialog
     * event carries the picked ids.
     */
    fun requestDeleteConfirm() {
        val ids = readOnlyState.value.zzimItems.map { it.id }
        if (ids.isEmpty()) {
            emitSnackBar(R.string.loc_text_1520)
            return
        }
        launchEmitEvent(
            KeyedRequest(
                key = EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG,
                extraA = ids,
            )
        )
    }

    /**
     * One page of the store's saved goods: the wishlist's goods search for the folder the store
     * was saved in, narrowed to the store (wsIdx). The answer goes to [searchResult].
     */
    fun loadGoods() {
        // Ends the refresh state even though no request is made, so an indicator turned on by a
        // pull does not keep spinning.
        if (isLastPage) {
            setRefreshing(false)
            return
        }
        val data = storeData
        // Refreshed from storeData on every call, before the request.
        storeName = data.storeName
        // On success, nextPageToken is stored before the result is posted, so a load started by a
        // searchResult observer already sends the new token. Failures are posted to searchResult
        // too, but they leave loaded and isLoaded unchanged.
        onApiResultInViewModelScope(
            zzimProductSearch.searchProducts(
                page = page.toLong(),
                nextPageToken = nextPageToken,
                zzimFolderId = data.zzimFolderId,
                zzimFolderType = data.zzimFolderType.name,
                wsIdx = data.wsIdx
            ),
            onLoading = ShowRefreshing(this),
            onSuccess = { result ->
                setRefreshing(false)
                nextPageToken = result.meta.nextKey
                // The total comes with the first page.
                if (page == 1) state.update { it.copy(count = result.meta.totalCount.toInt()) }
                _searchResult.value = result
                MarkLoaded(this).invoke()
                loaded.value = true
            },
            onFailure = { result ->
                setRefreshing(false)
                _searchResult.value = result
            }
        )
    }

    /** Removes the goods [ids] from the store's folder; the screen drops them on success. */
    fun deleteFolderGoods(ids: List<Long>) {
        // On failure, only refreshing is stopped; the picked items and count stay, so the delete
        // can be asked for again.
        val data = storeData
        onApiResultInViewModelScope(
            itemRepository.deleteFolderGoods(data.zzimFolderId, data.zzimFolderType, ids),
            onLoading = ShowRefreshing(this),
            onSuccess = DeleteFolderGoods(this, ids),
            onFailure = HideRefreshing(this)
        )
    }
}
