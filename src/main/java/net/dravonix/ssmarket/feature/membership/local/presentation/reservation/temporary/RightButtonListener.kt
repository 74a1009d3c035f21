/*
 * Handles the right button of a common alert dialog for a reload-list event by resetting that
 * event state's index to 0.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.PayListUiEvent

class RightButtonListener internal constructor(
    private val uiEvent: PayListUiEvent.DoReloadList
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        uiEvent.state.index.update(0)
    }

}
