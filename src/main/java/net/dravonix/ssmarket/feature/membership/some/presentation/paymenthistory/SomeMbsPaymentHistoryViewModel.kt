/*
 * Shows a paginated membership payment history. The view model hands its paging state to an
 * injected ItemListRepository, which is configured once in init, and fetches pages through
 * SubscriptionRxService. Each page response is mapped into LoadedState rows and appended to the
 * repository, and the repository's items flow is turned into the exposed uiState. reload resets
 * the repository and fetches again, while loadPage refuses to run during a load or after the last
 * page.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.network.AppUtils
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.LoadedState
import app.network.PaymentHistory
import app.network.PaymentHistory.HistoryType
import app.network.PaymentHistoryUiState
import app.network.PaymentStatus2 as PaymentStatus
import app.network.SubscriptionRxService

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeMbsPaymentHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val subscriptionRxService: SubscriptionRxService,
    private val repository: ItemListRepository,
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {

    private val mutableUiState = MutableStateFlow(PaymentHistoryUiState())

    /**
     * The value of mutableUiState is ignored here, so every emission is rebuilt from the
     * repository's item list alone. WhileSubscribed keeps this combination running only while a
     * collector is present.
     */
    val uiState: StateFlow<PaymentHistoryUiState> = combine(
        mutableUiState,
        repository.items.asFlow(),
    ) { _, list ->
        PaymentHistoryUiState.fromItems(list.toImmutableList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PaymentHistoryUiState()
    )

    init {
        repository.configure(
            36,
            mldIsRefreshing,
            Companion::filterLoaded
        )
        // Fetches the first page once the repository is configured, because loadPage reads the
        // paging state set up by configure.
        loadPage()
    }

    companion object {
        // Keeps only the payment history entries from the repository's list.
        private fun filterLoaded(list: List<ListViewType>) =
            list.filterIsInstance<LoadedState>()
    }

    fun loadPage() {
        // This guard skips overlapping requests and any request past the final page.
        if (repository.isLoading() || repository.isFinished()) return

        onApiResultInViewModelScope(subscriptionRxService.getPaymentHistory(repository.currentPage), {
                repository.appendLoading()
            }, { response: PaymentHistory ->
                val list = response.items.map {
                    LoadedState(
                        status = when (it.historyType) {
                            HistoryType.PAYMENT -> PaymentStatus.PAYMENT_COMPLETE
                            HistoryType.CANCEL -> PaymentStatus.REFUND_COMPLETE
                            else -> PaymentStatus.PAYMENT_WAITING
                        },
                        date = AppUtils.formatDate(it.createdAt, "yyyy.MM.dd HH:mm:ss"),
                        reservationNumber = it.productName,
                        amount = "\u20a9${AppUtils.formatNumber(it.pgAmount)}",
                        source = it.dravonixPgMethodName,
                        amountRefunded = if (it.discountAmount == 0L) "" else "\u20a9${AppUtils.formatNumber(it.discountAmount)}",
                    )
                }
                repository.appendPage(
                    list,
                    list.size
                )
            }, { r ->
                repository.appendResponse(r)
            })
    }

    fun reload() {
        // Returns while a page is loading, so reset never runs under an in-flight request.
        if (repository.isLoading()) return

        repository.reset()
        loadPage()
    }

}
