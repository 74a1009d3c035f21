package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import androidx.lifecycle.SavedStateHandle
import app.network.CreditTransactionList
import app.network.LoyaltyApi
import app.network.SavedStateDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.uimodel.SomeCreditManageItemUiModel
import javax.inject.Inject

/**
 * The buyer's credit (매입) list with one wholesale store, written from its callers
 * (SomeCreditManageActivity: uiState, loadReceipts, refresh, refetch, setReceiptGuideVisible,
 * customerNo, creditCode; ApplyResult: showResult). It pages the store's credit transactions through
 * LoyaltyApi.getCreditTransactions. customerNo is the store's wsIdx and creditCode its name, the two
 * extras CreditManageNavigator opens the screen with (guess: the activity passes them on as the OCR
 * gallery's wsIdx/opponentStoreName). The page size and the default period (the last year up to now)
 * are guesses; the period filter sheet (show/onFilterDismissed) is absent from the tree.
 */
class SomeCreditManageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
) : BaseViewModel(savedStateHandle) {

    /** The screen's state: the rows loaded so far and whether the receipt guide shows (guess: the shape; CreditManageScreen is absent). */
    data class UiState(
        val items: List<SomeCreditManageItemUiModel> = emptyList(),
        val isReceiptGuideVisible: Boolean = false,
    )

    val customerNo: Long by SavedStateDelegate<Long>(savedStateHandle, KEY_WSIDX)
    val creditCode: String by SavedStateDelegate<String>(savedStateHandle, KEY_OPPONENT_STORE_NAME)

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private var nextPage = 1L
    private var hasMore = true
    private var loadedPage = 0L

    /** First load: the first page of the period. */
    fun loadReceipts() {
        refresh(showLoading = true)
    }

    /** Loads the list again from its first page. */
    fun refresh(showLoading: Boolean) {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        nextPage = 1L
        hasMore = true
        fetch(showLoading)
    }

    /** Loads the next page, when the last one was full. */
    fun refetch() {
        if (isRefreshing() || !hasMore) return
        fetch(showLoading = false)
    }

    fun setReceiptGuideVisible(visible: Boolean) {
        mutableUiState.update { it.copy(isReceiptGuideVisible = visible) }
    }

    /** Puts a loaded page into the list: the first page replaces the rows, a later one is appended. */
    fun showResult(list: CreditTransactionList) {
        setRefreshing(false)
        val rows = list.items.map { SomeCreditManageItemUiModel.from(it) }
        hasMore = list.items.size >= PAGE_SIZE
        val page = loadedPage
        mutableUiState.update { state ->
            state.copy(items = if (page <= 1L) rows else state.items + rows)
        }
        nextPage = page + 1
    }

    private fun fetch(showLoading: Boolean) {
        val page = nextPage
        val endDate = System.currentTimeMillis()
        val startDate = endDate - PERIOD_MILLIS
        // The repository's flow emits no Loading, so the indicator is raised here.
        if (showLoading) setRefreshing(true)
        onApiResultInViewModelScope(
            loyaltyApi.getCreditTransactions(customerNo, page, PAGE_SIZE, startDate, endDate),
            onSuccess = { list ->
                loadedPage = page
                ApplyResult(this).invoke(list)
            },
            onFailure = { response ->
                setRefreshing(false)
                val message = response.meta.message
                if (message.isNotEmpty()) emitSnackBar(message) else emitSnackBar(R.string.loc_text_1898)
            },
        )
    }

    companion object {
        private const val KEY_WSIDX = "SomeCreditManageIHelper.KEY_WSIDX"
        private const val KEY_OPPONENT_STORE_NAME = "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME"
        private const val PAGE_SIZE = 20L
        private const val PERIOD_MILLIS = 365L * 24 * 60 * 60 * 1000
    }
}
