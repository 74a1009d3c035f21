/*
 * Wraps the view model as a no-argument function, so that invoking it calls hideCompleteAlert on
 * it.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe

internal class SomeMbsUnsubscribeViewModelClosure(
    receiver: SomeMbsUnsubscribeViewModel,
) : () -> Unit {
    private val receiver: SomeMbsUnsubscribeViewModel = receiver
    override fun invoke() {
        receiver.hideCompleteAlert()
    }
}
