/*
 * Wraps DomeVideoAdHomeViewModel.onPopupDismiss as a no-argument function, calling it on each
 * invoke.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class PopupDismissReferenceC(private val receiver: DomeVideoAdHomeViewModel) : () -> Unit {

    override fun invoke() {
        receiver.onPopupDismiss()
    }

}
