package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import x.PayListUiEvent

class ConfirmDialogListener internal constructor(private val event: PayListUiEvent.DeleteConfirm) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // Only the right button sends 0 to the owner's event handler; other buttons send nothing.
        event.owner.eventHandler.send(0)
    }
}
