/*
 * Exposes the view model's onDismissBottomSheet as a plain no-argument function, for callers that
 * expect a Function0.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class DismissSheetAdapter(private val receiver: DomeMbsUnsubscribeStep2ViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.onDismissBottomSheet()
    }
}
