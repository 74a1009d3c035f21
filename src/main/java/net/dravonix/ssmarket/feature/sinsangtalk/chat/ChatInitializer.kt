/*
 * Suspending wrapper around the activity's initChat, so it can only be called from a coroutine.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal suspend fun runChatInit(activity: ChatActivity) {
    activity.initChat()
}
