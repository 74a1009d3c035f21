package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import app.network.KeyedRequest

class ConfirmDialogListener internal constructor(private val event: KeyedRequest) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // Only the right button sends 0 to the waiting view model; other buttons send nothing.
        event.suspendLoader.flow.tryEmit(0)
    }
}
