/*
 * Forwards each new text value to onFieldChanged, tagged as REDEEMED_CREDIT, so a single handler
 * can serve several fields.
 */
package app.network

class RedeemedCreditInputHandler(
    private val onFieldChanged: (CreditField, String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onFieldChanged(CreditField.REDEEMED_CREDIT, value)
    }
}
