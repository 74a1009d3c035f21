/*
 * Forwards a string value to the keyed callback under PREV_CREDIT.
 */
package app.network

internal class PrevCreditForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.PREV_CREDIT, value)
}
