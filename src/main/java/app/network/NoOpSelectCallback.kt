/*
 * Payment type callback that accepts any value and does nothing with it.
 */
package app.network

internal class NoOpSelectCallback : (ListState2.PaymentType) -> Unit {
    override fun invoke(paymentType: ListState2.PaymentType) {
    }
}
