/*
 * Forwards each received transaction list unchanged to the view model's showResult and does no
 * other work.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import app.network.CreditTransactionList

internal class ApplyResult(
    private val model: SomeCreditManageViewModel,
) : suspend (CreditTransactionList) -> Unit {

    override suspend fun invoke(list: CreditTransactionList) {
        model.showResult(list)
    }
}
