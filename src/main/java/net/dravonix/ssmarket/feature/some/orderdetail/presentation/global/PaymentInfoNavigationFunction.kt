/*
 * Wraps the activity's payment info navigation as a no-argument callback; invoke delegates to
 * goToPaymentInfo.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class PaymentInfoNavigationFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun goToPaymentInfo() {
        activity.goToPaymentInfo()
    }

    override fun invoke() {
        goToPaymentInfo()
    }
}
