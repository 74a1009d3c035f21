/*
 * Turns a plain string callback into a keyed one tagged CREATED_CREDIT.
 */
package app.network

internal class CreatedCreditForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.CREATED_CREDIT, value)
}
