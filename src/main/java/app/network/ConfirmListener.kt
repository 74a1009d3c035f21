/*
 * Single-button dialog listener that, on click, shows a localized toast, sets the activity result
 * to -1 (RESULT_OK) and finishes the activity.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class ConfirmListener internal constructor(private val activity: UserInfoEditActivity) : AlertDialog.SingleButtonAlertListener() {

    override fun onButtonClick(dialog: AlertDialog) {
        ToastUtil.show(LocaleResources.Strings.loc_text_2492)
        // The result is set before finish so that it is delivered to the caller.
        activity.setResult(-1)
        activity.finish()
    }
}
