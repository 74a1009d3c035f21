/*
 * Adapts the view model's recipient name handler to an (index, value) callback and forwards both
 * arguments unchanged.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class RecipientNameChangeReference(
    private val receiver: SomePayListViewModel
) : (Int, String) -> Unit {

    override fun invoke(index: Int, value: String) {
        receiver.onRecipientNameChange(index, value)
    }
}
