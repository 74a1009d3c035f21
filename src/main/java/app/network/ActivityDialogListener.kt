/*
 * When the single-button alert's button is clicked, asks MainNavigator to open a fixed sub-tab
 * using the held activity.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class ActivityDialogListener internal constructor(private val activity: StoreStyleManagementActivity) :
    AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        MainNavigator.openSubTab(
            activity.requireActivity(),
            707L
        )
    }
}
