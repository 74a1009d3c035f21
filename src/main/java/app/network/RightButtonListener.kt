/*
 * Adapts a plain callback to the alert dialog listener, so a right-button click runs it. The
 * DeliveryPayActivity constructor makes that click finish the activity.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class RightButtonListener internal constructor(
    private val callback: () -> Unit
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    internal constructor(activity: DeliveryPayActivity) : this({ activity.finish() })

    override fun onRightButtonClicked() {
        callback()
    }
}
