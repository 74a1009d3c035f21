/*
 * Wraps the view model call that hides the second tooltip as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class Tooltip2Reference(
    private val receiver: SomePayListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.setInvisibleTooltip2()
    }
}
