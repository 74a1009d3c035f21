package net.dravonix.ssmarket.feature.common.credit.presentation.manage.uimodel

import app.network.CreditTransactionList

/**
 * One row of the buyer's credit (매입) list, written from its callers (SomeCreditManageActivity opens
 * the detail by [receiptId]; SomeCreditManageViewModel makes rows from the credit transactions).
 * The row screen (CreditManageScreen) is absent, so the row holds only what callers name.
 */
data class SomeCreditManageItemUiModel(
    val receiptId: Long,
) {
    companion object {
        fun from(transaction: CreditTransactionList.CreditTransaction): SomeCreditManageItemUiModel =
            SomeCreditManageItemUiModel(receiptId = transaction.id)
    }
}
