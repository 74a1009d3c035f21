/*
 * No-argument callback that forwards an order-number click to the activity's handler. It holds no
 * state of its own.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class OrderNumberClickFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun onClickOrderNumber() {
        activity.onClickOrderNumber()
    }

    override fun invoke() {
        onClickOrderNumber()
    }
}
