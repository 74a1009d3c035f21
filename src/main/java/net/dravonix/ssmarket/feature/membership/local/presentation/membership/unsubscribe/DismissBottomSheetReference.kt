/*
 * Wraps the step-two view model as a no-argument callback that forwards each call to
 * onDismissBottomSheet.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class DismissBottomSheetReference(private val receiver: DomeMbsUnsubscribeStep2ViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.onDismissBottomSheet()
    }
}
