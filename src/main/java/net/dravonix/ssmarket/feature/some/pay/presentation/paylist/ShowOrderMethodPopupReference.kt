/*
 * Passes an index from a callback to the view model's order method popup handler.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class ShowOrderMethodPopupReference(
    private val receiver: SomePayListViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        receiver.onShowOrderMethodPopup(index)
    }
}
