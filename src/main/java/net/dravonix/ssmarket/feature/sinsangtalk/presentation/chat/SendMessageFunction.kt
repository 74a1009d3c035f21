/*
 * Bound no-argument function for ChatActivity.onSendMessage: invoke casts the captured receiver to
 * ChatActivity and calls it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendMessageFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "onSendMessage",
    "onSendMessage()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        sendMessage()
    }

    fun sendMessage() {
        (receiver as ChatActivity).onSendMessage()
    }
}
