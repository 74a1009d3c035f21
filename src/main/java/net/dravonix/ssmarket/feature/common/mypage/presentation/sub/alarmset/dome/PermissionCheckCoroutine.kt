/*
 * Runs as a suspend block that asks NotificationPermissionHelper about notification permission for
 * the host activity and writes the answer to the debug log under the activity's tag.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import app.network.Logger3
import app.network.NotificationPermissionHelper
import kotlinx.coroutines.CoroutineScope

// Checks the notification permission and logs whether it was granted
internal class PermissionCheckCoroutine(
    private val activity: DomeAlarmSetActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = NotificationPermissionHelper.checkPermission(activity.requireActivity())
        // The result is only logged here; this block passes nothing back.
        Logger3.debug(activity.logTag, "Manifest.permission.POST_NOTIFICATIONS onPermissionGranted? : $granted")
    }
}
