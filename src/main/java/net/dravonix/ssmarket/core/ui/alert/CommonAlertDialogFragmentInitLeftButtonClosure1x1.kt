/*
 * Runs as a suspend block for the alert dialog's left button. It first asks for notification
 * permission and closes the dialog if permission is refused. Otherwise it renders the dialog's own
 * view to a bitmap, saves it, and shows a toast if the save succeeds. The dialog is dismissed at
 * the end either way.
 */
package net.dravonix.ssmarket.core.ui.alert

import android.view.View
import app.network.AppUtils
import app.network.NotificationPermissionHelper
import app.network.ResourceIds2
import app.network.ToastUtil
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

internal class CommonAlertDialogFragmentInitLeftButtonClosure1x1(
    private val fragment: CommonAlertDialogFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 1. 권한 체크
        val granted = NotificationPermissionHelper.requestNotificationPermission(fragment.requireActivity())
        // A refusal closes the dialog without saving anything.
        if (!granted) {
            fragment.dismissAllowingStateLoss()
            return
        }

        // 2. 저장 로직
        val dialogView = fragment.view
        if (dialogView != null) {
            with(dialogView) {
                // The drawing cache must be switched on before drawingCache is read, or there is
                // no bitmap to take.
                isDrawingCacheEnabled = true
                val bitmap = drawingCache
                if (SSMFileUtil.saveImage(
                        context = view.context.applicationContext,
                        bitmap = bitmap!!
                    )
                ) {
                    ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_1543), true)
                }
            }
        }
        // This runs whether the save succeeded, failed, or was skipped because the fragment had no
        // view.
        fragment.dismissAllowingStateLoss()
    }
}
