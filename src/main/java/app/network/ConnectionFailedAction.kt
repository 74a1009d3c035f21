/*
 * Closes the unsubscribe step-two dialog when run: invoking it only forwards to the UI state's
 * dismiss callback.
 */
package app.network

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel

internal class ConnectionFailedAction(
    private val uiState: DomeMbsUnsubscribeStep2ViewModel.UiState,
) : () -> Unit {
    override fun invoke() {
        uiState.onDismiss()
    }
}
