/*
 * Callback of type (BenefitType) -> Unit that discards every value it receives.
 */
package app.network

class IgnoringEventHandler : (BenefitType) -> Unit {
    override fun invoke(value: BenefitType) {
        // Intentionally does nothing.
    }
}
