package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import net.dravonix.designsystem.component.AlertDialog

/** The "can't stop trading" notice (SomeApprovalFragment.showSuspendUnavailableDialog): its button closes it. */
class SuspendNoticeListener : AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
