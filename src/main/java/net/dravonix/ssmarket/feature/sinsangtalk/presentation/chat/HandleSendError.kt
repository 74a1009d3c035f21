/*
 * Coroutine body run after a failure tied to two strings. It prints the error message, error count
 * and cause message. It then reports the error with its tag and message to the crash logger and
 * records a tracking event carrying the view model and false. Last, it picks a follow-up from the
 * cause message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.CrashlyticsLogger
import app.network.GlobalVisitState
import app.network.LogCallKey
import app.network.Logger3
import kotlinx.coroutines.CoroutineScope

internal class HandleSendError(
    private val viewModel: ChatViewModel,
    private val error: Exception,
    private val first: String,
    private val second: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Logger3.print(ChatViewModel.logTag(viewModel), "ChatViewModel wws Error = ${error.message} / errorCount = ${ChatViewModel.errorCount(viewModel)}")
        // A null cause or a null cause message prints as an empty string here.
        Logger3.print(ChatViewModel.logTag(viewModel), "ChatViewModel wws error.cause.message = ${error.cause?.message ?: ""}")

        // Report the error with its tag, message and exception
        val reportArgs = arrayOf<Any?>(
            ChatViewModel.logTag(viewModel),
            "ChatViewModel wws Error = ${error.message} / errorCount = ${ChatViewModel.errorCount(viewModel)}",
            error
        )
        val key1 = LogCallKey.next()
        val key2 = LogCallKey.next()
        val key3 = LogCallKey.next()
        CrashlyticsLogger.log(-1776383512, key2, LogCallKey.next(), 1776383512, key3, key1, reportArgs)

        val visit1 = GlobalVisitState.next()
        val visit2 = GlobalVisitState.next()
        ChatViewModel.trackEvent(
            arrayOf<Any?>(viewModel, false),
            GlobalVisitState.next(),
            166652587,
            -166652564,
            visit1,
            visit2,
            GlobalVisitState.next()
        )

        // Only a cause whose message is exactly "unauthorized" goes to handleUnauthorized; a
        // missing cause or any other message goes to notifyError with the same two strings.
        if (error.cause?.message == "unauthorized") {
            ChatViewModel.handleUnauthorized(viewModel, first, second)
        } else {
            ChatViewModel.notifyError(viewModel, first, second)
        }
    }
}
