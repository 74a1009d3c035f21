/*
 * Applies a settings response: an "ok" meta code pushes the blocked flag to the activity, and any
 * other code only toasts the server message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import common.SettingResponse
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class SettingUpdateHandler(private val activity: ChatActivity) : (SettingResponse) -> Unit {
    override fun invoke(resp: SettingResponse) {
        if (resp.getMeta().code == "ok") {
            activity.setBlockedState(resp.blocked)
        } else {
            Toast.customToastShow(resp.getMeta().message)
        }
    }
}
