/*
 * Wraps the view model call that hides the first tooltip as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class Tooltip1Reference(
    private val receiver: SomePayListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.setInvisibleTooltip1()
    }
}
