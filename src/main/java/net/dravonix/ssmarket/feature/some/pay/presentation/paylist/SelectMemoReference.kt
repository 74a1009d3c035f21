/*
 * Forwards a chosen memo string from a callback to the view model's memo handler.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class SelectMemoReference(
    private val receiver: SomePayListViewModel
) : (String) -> Unit {

    override fun invoke(memo: String) {
        receiver.onSelectMemo(memo)
    }
}
