/*
 * Runs a transfer-history screen: paging through the repository, refreshing, updating the
 * auto-receive setting and receiving a single transfer. UI state sits in _state and is merged with
 * the source's item LiveData by HistoryListUpdater into stateFlow. Each action collects a
 * repository flow in viewModelScope and first checks isBusy, showing a toast when busy. refresh
 * resets the source and then pages in again after a short delay. Selected and confirmed items go
 * to the view through two LiveData fields.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import x.AppSettings
import x.HistoryRepository
import x.HistoryState
import x.PasswordActions
import net.dravonix.ssmarket.R
import x.ResultState
import x.TransferHistoryHeader
import x.TransferHistoryPage.TransferHistoryItem
import x.TransferHistorySource
import x.ViewModelParams

class SinsangCashTransferHistoryViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: HistoryRepository,
    internal val source: TransferHistorySource,
    private val actions: PasswordActions,
) : BaseViewModel(params), TransferHistorySource by source, PasswordActions by actions {

    /**
     * Written by loadNextPage, loadHistory and updateRefreshing; starts with every flag false and
     * an empty list.
     */
    internal val _state = MutableStateFlow(
        HistoryState(false, emptyList(), false, "", false)
    )
    /**
     * Because combine waits for both inputs, nothing new is emitted until the item flow has
     * produced a value. Until then readers see the same default state, and upstream runs only
     * while stateFlow has collectors.
     */
    val stateFlow: StateFlow<HistoryState> =
        _state
            .combine(source.itemsLiveData().asFlow(), HistoryListUpdater())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HistoryState(false, emptyList(), false, "", false))

    /**
     * Both fields are set through value, so the setters must run on the main thread, and every
     * assignment emits, even for the same item.
     */
    val selectItem = MutableLiveData<TransferHistoryItem>()
    val pendingItem = MutableLiveData<TransferHistoryItem>()

    init {
        // keeps entries of type 1 and 100 and puts a header in front when no type-100 entry is present
        observeRefreshing(10, mldIsRefreshing) { items ->
            items.filter { it.type == 1 || it.type == 100 }
                .let {
                    // Example: types 1, 2, 100 give [1, 100] with no header. Types 1, 1 give
                    // [header, 1, 1]. An empty list gives just [header].
                    if (it.any { item -> item.type == 100 }) {
                        it
                    } else {
                        listOf(TransferHistoryHeader()) + it
                    }
                }
        }
    }

    fun selectItem(item: TransferHistoryItem) {
        selectItem.value = item
    }

    fun confirmItem(item: TransferHistoryItem) {
        pendingItem.value = item
    }

    fun loadNextPage() {
        // Paging goes ahead only when the source is idle and hasMore() is true.
        if (source.isBusy() || !source.hasMore()) {
            return
        }

        // The page number is read before the request. Each call starts its own collection, which
        // lasts until the flow completes or the scope is cleared.
        val page = source.currentPage()
        repository.fetchPage(page)
            .onEach { result ->
                when (result) {
                    is ResultState.Loading -> showLoading()
                    is ResultState.Success -> {
                        val data = result.data
                        appendItems(data.items, data.items.size)
                        _state.update {
                            it.copy(isEmpty = data.meta.hasNext)
                        }
                    }
                    is ResultState.Failure -> showError(result.error)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * When the source is busy, only a toast is shown and no reset takes place.
     */
    fun refresh() {
        if (source.isBusy()) {
            emitToast(R.string.loc_text_816)
            return
        }

        reset()
        viewModelScope.launch {
            // The load runs 100 ms after reset. If the scope is cancelled during the wait, delay
            // throws and nothing loads. loadNextPage still applies its own busy and hasMore checks
            // afterwards.
            delay(100)
            if (isActive) {
                loadNextPage()
            }
        }
    }

    /**
     * isEmpty is set from isRefresh before the busy check, so the state changes even on calls that
     * are then rejected.
     */
    fun loadHistory(isRefresh: Boolean) {
        _state.update {
            it.copy(isEmpty = isRefresh)
        }
        if (isBusy()) {
            emitToast(R.string.loc_text_816)
            // puts back the opposite of the value that was just set
            val current = stateFlow.value.isEmpty
            _state.update {
                it.copy(isEmpty = !current)
            }
            return
        }

        // When the keys are absent, the store index is 0 and the member part is the empty string.
        val storeIdx = AppSettings.session().prefs.getLong("STORE_IDX", 0L)
        val memberPart = AppSettings.session().prefs.getString("MEMBERPART", "")

        // Each emitted result goes to AutoReceiveHandler, which is given this view model.
        repository.updateAutoReceive(storeIdx, memberPart)
            .onEach(AutoReceiveHandler(this))
            .launchIn(viewModelScope)
    }

    fun receiveTransfer(
        id: Long,
        amount: Long,
    ) {
        if (isBusy()) {
            emitToast(R.string.loc_text_816)
            return
        }

        val memberPart = AppSettings.session().prefs.getString("MEMBERPART", "")
        val storeIdx: Long
        val finalAmount: Long
        // the own store index goes in a different position depending on the member part
        if (memberPart == "W") {
            storeIdx = AppSettings.session().prefs.getLong("STORE_IDX", 0L)
            finalAmount = amount
        } else {
            // Any other member part, including the empty default, returns without a request or
            // toast. Example: with "R", STORE_IDX 42 and amount 5000, the call is receive(id, 42,
            // 5000).
            if (memberPart != "R") {
                return
            }
            finalAmount = AppSettings.session().prefs.getLong("STORE_IDX", 0L)
            storeIdx = amount
        }
        repository.receive(id, finalAmount, storeIdx)
            .onEach { result ->
                when (result) {
                    is ResultState.Loading -> updateRefreshing(true)
                    is ResultState.Success -> {
                        updateRefreshing(false)
                        // Only TransferHistoryItem entries with a matching id are looked at. If
                        // none matches, status and label are left alone, but the toast and the
                        // RxBus refresh event still fire. A match is changed in place, and no new
                        // list is pushed from here.
                        val targetItem =
                            source
                                .currentItems()
                                .filterIsInstance<TransferHistoryItem>()
                                .find { it.id == id }

                        targetItem?.status = result.data.body.transfer.status
                        targetItem?.label = "SUCCESS"
                        emitToast("송금을 받았습니다.")
                        RxBus.sendEvent("RXBUS_KEY_REFRESH")
                    }
                    is ResultState.Failure -> updateRefreshing(false)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps setRefreshing and isLoading in step. receiveTransfer sets true on Loading and false on
     * both Success and Failure.
     */
    fun updateRefreshing(refreshing: Boolean) {
        setRefreshing(refreshing)
        _state.update { state ->
            state.copy(isLoading = refreshing)
        }
    }
}
