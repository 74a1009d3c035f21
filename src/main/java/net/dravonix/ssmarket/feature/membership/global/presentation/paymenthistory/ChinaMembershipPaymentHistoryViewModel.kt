/*
 * Exposes a paged list of membership payments as one state flow for the screen. Each loadPayments
 * call requests a page from the paged source using the page position and total count of the
 * delegated list repository. It passes loading, success and failure results back into that
 * repository. Items and isRefreshing in the emitted state are taken from the repository's streams,
 * not from _state.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.PagedSourceProvider
import app.network.PaymentHistoryState
import app.network.Payments
import app.network.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@HiltViewModel
class ChinaMembershipPaymentHistoryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: ItemListRepository,
    private val pagedSource: PagedSourceProvider
) : BaseViewModel(handle), ItemListRepository by repository {

    private val _state = MutableStateFlow(PaymentHistoryState())
    /**
     * Each emission copies _state and overwrites its items and refresh flag. Collectors see an
     * empty PaymentHistoryState until all three sources have emitted.
     */
    val state: StateFlow<PaymentHistoryState> = combine(
        _state.asStateFlow(),
        repository.items.asFlow()
    ) { s, items -> s.copy(items = items) }
        .combine(ldIsRefreshing.asFlow()) { s, refreshing -> s.copy(isRefreshing = refreshing) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PaymentHistoryState())

    init {
        // Runs at construction, so the repository has its settings, refresh flag and item
        // transform before loadPayments is first called.
        configure(36L, mldIsRefreshing, ::keepItems)
    }

    fun loadPayments() {
        // While isLoading reports true, further calls return at once, so overlapping calls start
        // no second request.
        if (isLoading()) return

        pagedSource.payments(currentPage, totalCount)
            .onEach {
                when (it) {
                    is ResultWrapper.Loading -> appendLoading()
                    is ResultWrapper.Success -> {
                        val items = it.data.items.map(::toItem)
                        // Each payment maps to exactly one item, so the count passed equals the
                        // number of payments in the page.
                        appendPage(items, items.size)
                    }

                    is ResultWrapper.Failure -> appendResponse(it.error)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Copies fields one to one; the virtual account name and account become description and
         * subtitle.
         */
        fun toItem(payment: Payments.Payment) = PaymentHistoryState.PaymentHistoryItem(
            id = payment.id, status = payment.status, timestamp = payment.createdAtUnixTime, productName = payment.productName,
            amount = payment.pgAmount, currency = payment.currency, method = payment.dravonixPgMethod,
            description = payment.vbankName, subtitle = payment.vbankAccount, discountAmount = payment.discountAmount
        )

        // Refreshed lists are taken over unchanged.
        fun keepItems(items: List<ListViewType>): List<ListViewType> = items
    }
}
