/*
 * Forwards a string value to the keyed callback under ORDER_AMOUNT.
 */
package app.network

internal class OrderAmountForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.ORDER_AMOUNT, value)
}
