/*
 * Suspend function object that has the chat activity create its instance id.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.bmU

internal class ChatActivityInstanceIdTask(private val activity: ChatActivity) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        activity.createInstanceId()
    }
}
