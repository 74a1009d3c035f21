/*
 * Error handler for a flow catch step: it prints the throwable's stack trace and logs its text
 * under the activity's log tag, ignoring the collector.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.FlowCollector
import app.network.Logger3

internal class ErrorLogger(private val activity: ChatActivity) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        val tag: String = activity.logTag
        Logger3.log(tag, error.toString())
    }
}
