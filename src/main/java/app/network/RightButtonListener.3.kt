/*
 * Alert dialog listener that closes the given DeliveryPayActivity when the dialog's right button
 * is clicked.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class RightButtonListener internal constructor(private val activity: DeliveryPayActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        activity.finish()
    }
}
