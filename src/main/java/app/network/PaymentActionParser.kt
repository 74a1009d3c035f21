/*
 * Maps an exact, case-sensitive action name to a PaymentRequestType; any other string, including
 * an empty one, yields NONE.
 */
@file:JvmName("PaymentActionParser")

package app.network

fun parseAction(request: String): PaymentRequestType = when (request) {
    "Presend" -> PaymentRequestType.PRESEND
    "Exchange" -> PaymentRequestType.EXCHANGE
    "Return" -> PaymentRequestType.RETURN
    "AddPayment" -> PaymentRequestType.ADD_PAYMENT
    else -> PaymentRequestType.NONE
}
