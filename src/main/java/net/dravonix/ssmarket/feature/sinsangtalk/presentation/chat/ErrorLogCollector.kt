/*
 * Catch handler for chat flows that prints the exception and logs its text under the activity's
 * tag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlinx.coroutines.flow.FlowCollector
import app.network.Logger3

//로그 확인
internal class ErrorLogCollector(private val activity: ChatActivity) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        Logger3.i(activity.TAG, error.toString())
    }
}
