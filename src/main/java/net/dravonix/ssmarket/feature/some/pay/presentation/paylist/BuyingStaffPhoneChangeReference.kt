/*
 * Adapts the view model's buying-staff phone handler to an (index, value) callback and passes both
 * arguments through unchanged.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class BuyingStaffPhoneChangeReference(
    private val receiver: SomePayListViewModel
) : (Int, String) -> Unit {

    override fun invoke(index: Int, value: String) {
        receiver.onBuyingStaffPhoneChange(index, value)
    }
}
