/*
 * Wraps the view model's order click handler as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class ClickOrderReference(
    private val receiver: SomePayListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onClickOrder()
    }
}
