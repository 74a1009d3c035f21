/*
 * Forwards a string value to the keyed callback under PREV_DEBT.
 */
package app.network

internal class PrevDebtForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.PREV_DEBT, value)
}
