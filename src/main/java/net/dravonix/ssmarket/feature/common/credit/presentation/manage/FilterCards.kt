/*
 * Returns a copy of the given receipt list state whose items are replaced by an immutable list
 * built from the passed items, keeping every other field.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import app.CreditTransactionItem
import app.ImmutableLists
import app.network.ReceiptListState

internal class FilterCards : suspend (ReceiptListState, List<CreditTransactionItem>) -> ReceiptListState {

    override suspend fun invoke(state: ReceiptListState, items: List<CreditTransactionItem>): ReceiptListState =
        state.copy(items = ImmutableLists.from(items))
}
