/*
 * Loads a paged receipt history from the loyalty API for an index kept in saved state, and exposes
 * it as one StateFlow that merges local receipt state with the item list from the delegated
 * repository. The paging members (items, currentPage, totalCount, reset, isLoading) come from that
 * delegation. reloadReceipts clears the state and starts again from a reset pager, while
 * fetchReceipts requests the next page. Neither call starts while a load or refresh is running;
 * each shows a snackbar instead.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ItemListRepository
import app.network.LoyaltyApi
import app.network.ReceiptListState
import app.network.DateRow
import app.network.ImageRow
import app.network.SavedStateDelegateFactory
import net.dravonix.ssmarket.R as SomeCreditR

class SomeCreditReceiptsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
    repository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {

    /**
     * Read through the saved-state handle, so it falls back to 0L when the key is absent.
     */
    private val wsIdx: Long by SavedStateDelegateFactory(savedStateHandle, "SomeCreditReceiptsIHelper.KEY_WSIDX", 0L)

    private val _receiptState = MutableStateFlow(ReceiptListState())

    /**
     * Recomputed whenever either source emits. The current _receiptState value is the seed, and
     * upstream collection stops once no collector remains.
     */
    val pages: StateFlow<ReceiptListState> = combine(
        _receiptState,
        items.asFlow(),
        ReceiptRowsCombiner()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        _receiptState.value
    )

    init {
        // The paged list keeps only receipt rows.
        configure(36L, mldIsRefreshing) { list ->
            list.filter { it is ImageRow || it is DateRow }
        }
    }

    fun reloadReceipts() {
        // The guard comes before clearing, so a request already in flight never has its state
        // reset underneath it.
        if (isLoading() || isRefreshing()) {
            emitSnackBar(SomeCreditR.string.loc_text_816)
            return
        }
        _receiptState.update {
            ReceiptListState()
        }
        reset()
        fetchReceipts()
    }

    fun fetchReceipts() {
        if (isLoading() || isRefreshing()) {
            emitSnackBar(SomeCreditR.string.loc_text_816)
            return
        }
        // currentPage and totalCount are read at the moment of the call, so the request reflects
        // how far the pager has advanced. Each of the three handlers is given this view model.
        onApiResultInViewModelScope(
            loyaltyApi.getHistory(wsIdx, currentPage, totalCount),
            ReloadLambda(this),
            ReceiptListBuilder(this),
            ItemSelectedLambda(this)
        )
    }

    companion object {
        /** The hidden dispatch that hands a built page of rows to the list: it holds no table. */
        @JvmStatic
        fun publishReceipts(args: Array<Any?>, k1: Int, k2: Int, k3: Int, k4: Int, k5: Int, k6: Int): Any? =
            throw UnsupportedOperationException("publishReceipts holds no table to resolve key $k1")
    }
}
