/*
 * Forwards each new text value to onFieldChanged, tagged as TOTAL_CREDIT.
 */
package app.network

class TotalCreditInputHandler(
    private val onFieldChanged: (CreditField, String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onFieldChanged(CreditField.TOTAL_CREDIT, value)
    }
}
