/*
 * Fills the view model's phoneLive with the device phone number, hyphens removed, when the
 * permission check on the activity passes, or with an empty string otherwise.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import app.network.NotificationPermissionHelper

internal class DeviceIdLoader(
    private val activity: ComponentActivity,
    private val viewModel: MyPageEditViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (NotificationPermissionHelper.checkPermission(activity)) {
            // This assigns value directly, so this must run on the main thread.
            viewModel.phoneLive.value =
                SystemInformation.getPhoneNumber(activity).replace("-", "")
        } else {
            viewModel.phoneLive.value = ""
        }
    }
}
