package app.network

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The upload's temp-saved sheet: the seller's drafts from the draft store ([ChoiceDataSource.fetchGoodsList],
 * `goods/reserved_goods?reserved_draft=y`), those ticked for deletion, and the draft chosen to go on with.
 * Written from its callers (DomeUploadTempSavedItemsBottomSheet and its listeners and forwarders).
 */
class DomeUploadTempSavedItemsViewModel(
    handle: SavedStateHandle,
    draft: TempSaveItemList?,
    selectedId: Long?,
    private val drafts: ChoiceDataSource,
    private val orders: OrderSource,
) : BaseViewModel(handle) {

    /** Made by the app's component (the sheet's injected factory) with the sheet's starting list and goods. */
    fun interface Factory {
        fun create(handle: SavedStateHandle, draft: TempSaveItemList?, selectedId: Long?): DomeUploadTempSavedItemsViewModel
    }

    private val state = MutableStateFlow((draft ?: TempSaveItemList()).copy(currentItemId = selectedId))
    val tempSavedItems: StateFlow<TempSaveItemList> = state.asStateFlow()

    /** The sheet's list as it stands (handed to the upload form when the sheet closes). */
    val draftStore: DomeUploadTempSavedItemsViewModel get() = this
    fun load(): TempSaveItemList = state.value

    /** The drafts ticked for deletion. */
    val goodsSource: DomeUploadTempSavedItemsViewModel get() = this
    fun currentState(): TempSaveItemList = TempSaveItemList(items = state.value.selectedItems)

    /** Deletes drafts over the reservations' delete (OrderSource.updateItems), as the kept reservations do. */
    val tempSaveRepository: DomeUploadTempSavedItemsViewModel get() = this
    fun delete(ids: ArrayList<Long>): Flow<ResultWrapper<ApiResponse2>> = orders.updateItems(ids)

    init {
        if (state.value.isEmpty) reload()
    }

    fun reload() {
        onApiResultInViewModelScope(
            drafts.fetchGoodsList(),
            onLoading = { state.update { it.copy(isLoading = true) } },
            onSuccess = { list -> state.update { it.copy(items = list.items, selectedItems = emptyList()) } },
            onFinally = { state.update { it.copy(isLoading = false) } },
        )
    }

    fun clearSelected() {
        state.update { it.copy(selectedItems = emptyList()) }
    }

    /** Ticks or unticks a draft for deletion (the goods being edited is never ticked). */
    fun read(wgIdx: Long) {
        state.update { current ->
            val item = current.items.find { it.wgIdx == wgIdx } ?: return@update current
            when {
                wgIdx == current.currentItemId -> current
                current.selectedItems.any { it.wgIdx == wgIdx } -> current.copy(selectedItems = current.selectedItems.filter { it.wgIdx != wgIdx })
                else -> current.copy(selectedItems = current.selectedItems + item)
            }
        }
    }

    /** Goes on with the draft [wgIdx]: the upload form takes it as the goods being edited, and the sheet closes. */
    fun onTransact(wgIdx: Long) {
        state.update { it.copy(currentItemId = wgIdx) }
        state.value.onOpen(wgIdx)
        emitEvent(KeyedRequest("EVENT_FINISH", wgIdx))
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            draft: TempSaveItemList?,
            selectedId: Long?,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?,
        ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle, draft, selectedId) as T
        }
    }
}
