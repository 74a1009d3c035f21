/*
 * One order method for display: carrying and payment methods, contact phones and names, address
 * fields, deposit sender name and a default flag.
 */
package app.network

data class OrderMethodUiModel(
    val opmId: Long,
    val carryingMethod: CarryingMethod,
    val payMethod: PaymentMethod2,
    val buyingStaffPhone: String,
    val recipientName: String,
    val recipientPhone: String,
    val addr1: String,
    val addr2: String,
    val zipCode: String,
    val depositSenderName: String,
    val isDefault: Boolean
)
