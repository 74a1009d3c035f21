/*
 * Wraps the activity's direct memo selection as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class SelectDirectMemoReference(
    private val receiver: SomePayListActivity
) : () -> Unit {

    override fun invoke() {
        receiver.onSelectDirectMemo()
    }
}
