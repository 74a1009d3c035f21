/*
 * Dialog listener whose click does what ConfirmListener does: it shows the same localized toast,
 * sets the result to -1 and finishes the activity.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class DenyListener internal constructor(private val activity: UserInfoEditActivity) : AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        ToastUtil.show(LocaleResources.Strings.loc_text_2492)
        activity.setResult(-1)
        activity.finish()
    }
}
