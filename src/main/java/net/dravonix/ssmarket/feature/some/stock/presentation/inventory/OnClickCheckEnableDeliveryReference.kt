/*
 * Function0 wrapper that forwards each call to the view model's onClickCheckEnableDelivery
 * handler.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

internal class OnClickCheckEnableDeliveryReference(
    private val receiver: InventoryViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        return receiver.onClickCheckEnableDelivery()
    }
}
