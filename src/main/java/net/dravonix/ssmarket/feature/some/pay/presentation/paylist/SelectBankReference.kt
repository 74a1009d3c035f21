/*
 * Forwards a selected bank id from a callback to the view model's bank selection.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class SelectBankReference(
    private val receiver: SomePayListViewModel
) : (Long) -> Unit {

    override fun invoke(bankId: Long) {
        receiver.onSelectBank(bankId)
    }
}
