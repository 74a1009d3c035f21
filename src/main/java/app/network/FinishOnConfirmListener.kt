package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/** Alert listener that finishes the host activity on confirmation. */
class FinishOnConfirmListener(private val activity: CommonWebViewActivity2) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // Only the right button closes the screen; other buttons leave the activity open.
        activity.finish()
    }
}
