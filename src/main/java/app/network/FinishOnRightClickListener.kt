/*
 * Closes the held activity when the common alert dialog's right button is pressed. Only that
 * callback is overridden.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class FinishOnRightClickListener internal constructor(private val activity: AdditionalPayActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.finish()
    }
}
