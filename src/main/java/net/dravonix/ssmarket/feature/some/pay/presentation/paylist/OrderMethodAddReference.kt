/*
 * Wraps the activity's order method add navigation as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class OrderMethodAddReference(
    private val receiver: SomePayListActivity
) : () -> Unit {

    override fun invoke() {
        receiver.goToOrderMethodAdd()
    }
}
