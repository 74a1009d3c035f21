/*
 * Supplies empty default callbacks for MembershipAlertDialog, so a subclass overrides only the
 * confirm, cancel or dismiss handling it needs.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

open class DialogListener : ComposeViewAlertDialog.Listener {
    open fun onConfirm(dialog: MembershipAlertDialog, isChecked: Boolean) {}
    open fun onCancel(dialog: MembershipAlertDialog, isChecked: Boolean) {}
    override fun onDismiss(
        dialog: ComposeViewAlertDialog
    ) {}
}
