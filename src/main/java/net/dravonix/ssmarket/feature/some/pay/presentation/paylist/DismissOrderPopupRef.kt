/*
 * Wraps a SomePayListViewModel as a no-argument function, so invoking it forwards to the view
 * model's onOrderPopupDismiss.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class DismissOrderPopupRef(
    receiver: SomePayListViewModel
) : () -> Unit {
    private val receiver: SomePayListViewModel

    init {
        this.receiver = receiver
    }

    fun onOrderPopupDismiss() {
        receiver.onOrderPopupDismiss()
    }

    override fun invoke() {
        onOrderPopupDismiss()
    }
}
