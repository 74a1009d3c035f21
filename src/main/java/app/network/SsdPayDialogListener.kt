/*
 * Alert dialog listener that closes the pay activity when the right button is tapped.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class SsdPayDialogListener internal constructor(private val activity: SSDPayActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        activity.finish()
    }
}
