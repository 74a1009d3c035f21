/*
 * Forwards the OrderMethodUiModel chosen in the UI to the view model's order method selection,
 * acting as a one-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import app.network.OrderMethodUiModel

internal class SelectOrderMethodReference(
    private val receiver: SomePayListViewModel
) : (OrderMethodUiModel) -> Unit {

    override fun invoke(orderMethod: OrderMethodUiModel) {
        receiver.onSelectOrderMethod(orderMethod)
    }
}
