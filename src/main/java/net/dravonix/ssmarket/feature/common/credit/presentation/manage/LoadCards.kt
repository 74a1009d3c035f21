/*
 * Converts each transaction with ListConverter and hands the items, with their count, to the view
 * model's showCards.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import app.network.CreditTransactionList
import app.network.ListConverter

internal class LoadCards(
    private val model: SomeCreditManageViewModel,
) : suspend (CreditTransactionList) -> Unit {

    override suspend fun invoke(list: CreditTransactionList) {
        // The count is the source list's size, which matches the mapped list because map yields
        // one item per entry.
        model.showCards(list.items.map { ListConverter.toItem(it) }, list.items.size)
    }
}
