/*
 * Button listener for the dialog shown after marketing receipt is denied; the shown code performs
 * the same toast, RESULT_OK and close steps as the agreed listener.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.app.Activity
import net.dravonix.designsystem.component.AlertDialog
import app.network.ResourceIds2
import app.network.ToastUtil

class MarketingDeniedDialogListener internal constructor(
    private val activity: DomeMyPageEditActivity,
) : AlertDialog.SingleButtonAlertListener() {

    override fun onButtonClick(alertDialog: AlertDialog) {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_2492)
            // Set before finish so RESULT_OK is what the caller receives.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
    }
}
