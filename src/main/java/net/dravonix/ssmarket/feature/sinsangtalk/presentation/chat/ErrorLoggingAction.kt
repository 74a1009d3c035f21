/*
 * Flow error handler that prints the throwable's stack trace, then logs its string form under the
 * view model's log tag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.FlowEmitter
import app.network.Logger3

internal class ErrorLoggingAction(private val viewModel: ChatViewModel) : suspend (FlowEmitter, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowEmitter, p2: Throwable) {
        p2.printStackTrace()
        Logger3.log(ChatViewModel.logTag(viewModel), p2.toString())
    }
}
