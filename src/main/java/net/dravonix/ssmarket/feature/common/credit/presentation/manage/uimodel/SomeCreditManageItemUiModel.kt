package net.dravonix.ssmarket.feature.common.credit.presentation.manage.uimodel

import app.network.CreditTransactionList

/**
 * One row of the buyer's credit (매입) list, written from its callers (SomeCreditManageActivity opens
 * the detail by [receiptId]; SomeCreditManageViewModel makes rows from the credit transactions;
 * CreditManageScreen shows the date, memo, order amount and credit change of each).
 */
data class SomeCreditManageItemUiModel(
    val receiptId: Long,
    val transactionDate: Long = 0L,
    val memo: String = "",
    val orderAmount: Long? = null,
    val creditNetAmount: Long? = null,
    val isExpired: Boolean = false,
) {
    companion object {
        fun from(transaction: CreditTransactionList.CreditTransaction): SomeCreditManageItemUiModel =
            SomeCreditManageItemUiModel(
                receiptId = transaction.id,
                transactionDate = transaction.transactionDate,
                memo = transaction.memo,
                orderAmount = transaction.orderAmt,
                creditNetAmount = transaction.creditNetAmt,
                isExpired = transaction.isExpired,
            )
    }
}
