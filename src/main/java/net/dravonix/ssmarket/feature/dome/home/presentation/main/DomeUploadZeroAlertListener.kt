package net.dravonix.ssmarket.feature.dome.home.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.KeyedRequest

class DomeUploadZeroAlertListener internal constructor(
    private val canReserve: Boolean,
    private val request: KeyedRequest,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * The right button acts only when reserving is allowed; otherwise it just closes the dialog.
     */
    override fun onRightButtonClicked() {
        if (canReserve) {
            // Answers the waiting request with choice 0, which lets the upload go on.
            request.suspendLoader.flow.tryEmit(0)
        }
    }
}
