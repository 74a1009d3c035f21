/*
 * Marks a chat message event as failed to send in the chat adapter, passing a String from
 * ChatActivity.decodeString; the cast throws ClassCastException if another type comes back.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import common.ChatEvent

internal class CameraResultHandler(private val activity: ChatActivity) : (ChatEvent.Message) -> Unit {
    override fun invoke(e: ChatEvent.Message) {
        activity.chatAdapter.setSendFailMessage(
            e,
            ChatActivity.decodeString(
                arrayOf<Any>(activity),
                -440819004,
                440819012,
                System.currentTimeMillis().toInt()
            ) as String
        )
    }
}
