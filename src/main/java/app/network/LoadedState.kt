package app.network

import kotlinx.parcelize.Parcelize

/**
 * One row of the buyer membership payment history (SomeMbsPaymentHistoryViewModel builds it from
 * a PaymentHistory entry; ItemCompose draws it): the status, the date, the product (reservation)
 * name, the paid amount, the payment method and the refunded amount ("" when none), as texts.
 */
@Parcelize
data class LoadedState(
    val status: PaymentStatus2,
    val date: String,
    val reservationNumber: String,
    val amount: String,
    val source: String,
    val amountRefunded: String,
) : ListViewType(ListViewType.TYPE_ITEM_1)
