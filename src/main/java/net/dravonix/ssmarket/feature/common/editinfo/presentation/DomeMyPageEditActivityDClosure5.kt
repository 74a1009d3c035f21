/*
 * Dialog button listener that shows a string-resource toast, then closes the activity with
 * RESULT_OK.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import android.app.Activity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources

class DomeMyPageEditActivityDClosure5 internal constructor(
    private val activity: DomeMyPageEditActivity
) : AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dlg: AlertDialog) {
        Toast.customToastShow(AppResources.StringIds.loc_text_2492)
        // The result is set before finish, so RESULT_OK is already in place when the activity
        // closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
