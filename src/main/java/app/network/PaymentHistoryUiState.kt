package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The buyer membership payment history screen's state: the rows of the paged list (payment rows,
 * then the list's loading / end / error rows), as SomeMbsPaymentHistoryViewModel builds it from
 * its repository and PaymentHistoryScreenContent hands it to InfiniteList.
 */
data class PaymentHistoryUiState(
    @JvmField val items: ImmutableList<ListViewType> = persistentListOf(),
) {
    companion object {
        fun fromItems(items: ImmutableList<ListViewType>): PaymentHistoryUiState = PaymentHistoryUiState(items)
    }
}
