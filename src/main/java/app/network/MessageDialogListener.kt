package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class MessageDialogListener internal constructor(
    private val fragment: DomeOrderDetailFragment,
    private val message: String
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
   /**
    * Runs the hooks first, then acts on the message with the activity, then reports it.
    */
   override fun onRightButtonClicked() {
        ActionHooks.run()
        // Throws IllegalStateException if the fragment is detached when the button is pressed.
        ContextActions.perform(fragment.requireActivity(), message)
        MessageReporter.report(DomeOrderDetailFragment.reportTarget(fragment), message)
    }
}
