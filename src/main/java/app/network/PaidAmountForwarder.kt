/*
 * Forwards a string value to the keyed callback under PAID_AMOUNT.
 */
package app.network

internal class PaidAmountForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.PAID_AMOUNT, value)
}
