/*
 * Suspend function object that, when run, shows a custom toast with the activity's
 * problem_get_image string, passing true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import app.network.AppResources3
import x.bmU

internal class ChatActivityPBClosure(private val activity: ChatActivity) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        Toast.customToastShow(activity.getString(AppResources3.string.problem_get_image), true)
    }
}
