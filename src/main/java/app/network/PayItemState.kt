/*
 * Immutable state for one payment item, holding its amounts, selection and enabled flags, and
 * limit and balance figures, plus one flag derived from the request type.
 */
package app.network

class PayItemState(
    val requestType: PaymentRequestType = PaymentRequestType.NONE,

    val amount: Long = 0,

    val price: Long = 0,
    val discount: Long = 0,
    val point: Long = 0,
    val coupon: Long = 0,

    val isSelected: Boolean = false,
    val isEnabled: Boolean = false,

    val limit: Long = 0,
    val balance: Long = 0,
    val paid: Long = 0,
    val remaining: Long = 0
) {
    /**
     * True only for PRESEND, EXCHANGE and RETURN; NONE and every other request type give false.
     */
    val isPreSendOrExchangeOrReturn: Boolean
        get() {
            return when (requestType) {
                PaymentRequestType.PRESEND,
                PaymentRequestType.EXCHANGE,
                PaymentRequestType.RETURN -> true
                else -> false
            }
        }
}
