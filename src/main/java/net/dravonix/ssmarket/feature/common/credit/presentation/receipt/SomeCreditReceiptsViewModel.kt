package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CombinedFlow
import app.network.ItemListRepository
import app.network.LoyaltyApi
import app.network.ReceiptListState
import app.network.ReceiptRow
import app.network.ReceiptSummaryRow
import app.network.RowList
import app.network.SavedStateDelegateFactory
import app.network.SomeCreditR

class SomeCreditReceiptsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
    repository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {

    private val wsIdx: Long by SavedStateDelegateFactory(savedStateHandle, "SomeCreditReceiptsIHelper.KEY_WSIDX", 0L)

    private val _receiptState = MutableStateFlow(ReceiptListState())

    val pages: StateFlow<ReceiptListState> = CombinedFlow(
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
        setUpPaging(36L, mldIsRefreshing) { list ->
            list.filter { it is ReceiptRow || it is ReceiptSummaryRow }
        }
    }

    fun reloadReceipts() {
        if (isLoading() || isRefreshing()) {
            emitSnackBar(SomeCreditR.string.loc_text_816)
            return
        }
        _receiptState.update {
            ReceiptListState.withRows(RowList.empty())
        }
        refresh()
        fetchReceipts()
    }

    fun fetchReceipts() {
        if (isLoading() || isRefreshing()) {
            emitSnackBar(SomeCreditR.string.loc_text_816)
            return
        }
        onApiResultInViewModelScope(
            loyaltyApi.enhancedParams(wsIdx, pageSize(), pageIndex()),
            ReloadLambda(this),
            ReceiptListBuilder(this),
            ItemSelectedLambda(this)
        )
    }
}
