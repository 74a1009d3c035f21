/*
 * Listens for the single alert dialog button; a click shows a toast and closes
 * SomeMyPageEditActivity with an OK result.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import android.app.Activity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources
class SomeMyPageEditActivityZClosure2 internal constructor(private val activity: SomeMyPageEditActivity) :
    AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        Toast.customToastShow(AppResources.StringIds.loc_text_2492)

        // 수정을 마쳤으므로 결과값을 OK로 설정하고 화면을 종료
        activity.setResult(Activity.RESULT_OK)
        // setResult must come before finish so the OK result reaches the caller.
        activity.finish()
    }
}
