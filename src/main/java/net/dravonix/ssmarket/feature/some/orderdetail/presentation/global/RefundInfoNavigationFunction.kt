/*
 * Wraps the activity's refund info navigation as a no-argument callback; invoke delegates to
 * goToRefundInfo.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class RefundInfoNavigationFunction(private val activity: SomeGlobalOrderDetailActivity): Function0<Unit> {
    override fun invoke() {
        goToRefundInfo()
    }

    fun goToRefundInfo() {
        activity.goToRefundInfo()
    }
}
