package app.network

import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class MessageDialogListener internal constructor(
    private val fragment: DomeOrderDetailFragment,
    private val message: String
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
   /**
    * Calls the number in the message with the activity, then logs the call.
    */
   override fun onRightButtonClicked() {
        // Throws IllegalStateException if the fragment is detached when the button is pressed.
        ExternalIntentUtil.sendPhoneCall(fragment.requireActivity(), message)
        ClickLogger.log(fragment.getRemoteSeed(), message)
    }
}
