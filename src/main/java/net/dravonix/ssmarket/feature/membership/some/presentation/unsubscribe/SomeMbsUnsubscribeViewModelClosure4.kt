/*
 * Adapts the view model to a no-argument function that opens the surveys bottom sheet when it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe

internal class SomeMbsUnsubscribeViewModelClosure4(
    receiver: SomeMbsUnsubscribeViewModel,
) : () -> Unit {
    private val receiver: SomeMbsUnsubscribeViewModel = receiver
    override fun invoke() {
        receiver.showSurveysBottomSheet()
    }
}
