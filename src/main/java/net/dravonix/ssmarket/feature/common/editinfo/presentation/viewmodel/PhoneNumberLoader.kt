/*
 * Fills the view model's phone number with the device number stripped of hyphens when the
 * permission check passes, and with an empty string otherwise.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import x.PermissionChecker

internal class PhoneNumberLoader(
    private val model: MyPageEditViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.phoneNumber.value = if (PermissionChecker.check()) {
            // For example, "010-1234-5678" becomes "01012345678".
            SystemInformation.getPhoneNumber(context).replace("-", "")
        } else ""
    }
}
