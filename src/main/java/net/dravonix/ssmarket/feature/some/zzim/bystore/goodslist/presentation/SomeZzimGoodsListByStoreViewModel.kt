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
import common.saved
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
        const val EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG =
            "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG"
        const val EVENT_TYPE_DELETE_FOLDER_GOODS =
            "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS"
    }
    /**
     * Restored from the saved state under this key, so the store data survives process death; a
     * fresh screen starts from an empty SomeZzimByStoreData.
     */
    private val storeData by savedStateHandle.saved(KEY_BY_STORE_DATA, SomeZzimByStoreData())

    var isLoaded: Boolean = false
    var storeName: String? = null
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1

    internal val _searchResult = MutableLiveData<ResultGetSearch>()
    val searchResult: LiveData<ResultGetSearch> get() = _searchResult

    /**
     * Seeded from storeData once at construction; later changes to storeData are not reflected
     * here.
     */
    internal val state = MutableStateFlow(BottomBarState(itemStyle = storeData))
    val readOnlyState = state.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()
    /**
     * The initial value is computed from the current state so collectors see the current ids
     * before the upstream flow emits.
     */
    val selectedIds = IdListFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), readOnlyState.value.items.map { it.id }
    )
    val allChecked = FlagFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), readOnlyState.value.isLoading
    )
    val folderShared = SharedStateFlow(readOnlyState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(),
        readOnlyState.value.folder.type == FolderType.SHARED
    )

    init {
        initZzimManagerDelegate { message, onClickRetry -> emitCustomSnackBar(message, onClickRetry) }
    }

    override fun initZzimManagerDelegate(customSnackbarCallback: (message: String, onClickRetry: () -> Unit) -> Unit) {
        zzimManagerDelegate.initZzimManagerDelegate(customSnackbarCallback)
    }

    /**
     * Only ids not already present are added, so repeated calls never duplicate an item.
     */
    fun insertGoods(pairList: List<Pair<Long, String>>) {
        state.update { current ->
            val updated = current.items.toMutableList()
            pairList.forEach { (id, name) ->
                if (updated.none { it.id == id }) {
                    // Each new item goes to the front, so the last pair in pairList ends up first:
                    // inserting (1,"a") then (2,"b") gives [2, 1, ...].
                    updated.add(0, ZzimItemKey(id, name))
                }
            }
            current.copy(
                items = updated.toImmutableList(),
            )
        }
    }

    /**
     * Removes only the first item with this id; an unknown id leaves the list unchanged but still
     * emits a copied state.
     */
    fun removeGoods(id: Long) {
        state.update { current ->
            val updated = current.items.toMutableList()
            val idx = updated.indexOfFirst { it.id == id }
            if (idx >= 0) updated.removeAt(idx)
            current.copy(
                items = updated.toImmutableList(),
            )
        }
    }

    fun clearItems() {
        state.update { current ->
            current.copy(
                items = persistentListOf(),
            )
        }
    }

    /**
     * Unlike clearItems, this also resets isLoading to false.
     */
    fun clearSelection() {
        state.update { current ->
            current.copy(
                items = persistentListOf(),
                isLoading = false,
            )
        }
    }

    fun setLoading() {
        state.update { it.copy(isLoading = true) }
    }

    fun resetItems() {
        state.update { current ->
            current.copy(
                items = persistentListOf(),
            )
        }
    }

    /**
     * With no items, shows a snackbar and emits no event, so the confirm dialog never opens on an
     * empty list.
     */
    fun requestDeleteConfirm() {
        val ids = readOnlyState.value.items.map { it.id }
        if (ids.isEmpty()) {
            emitSnackBar(R.string.loc_text_1520)
            return
        }
        launchEmitEvent(
            KeyedRequest(
                type = EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG,
                key = ids,
            )
        )
    }
}
