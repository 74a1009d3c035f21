/*
 * Routes each send-result state to the confirm ViewModel. Loading turns the refresh indicator on,
 * while Success and Failure turn it off and then put their payload into sendResult.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import app.network.ChatMessage
import app.network.ResultWrapper

internal class SendConfirmEventHandler(
    private val viewModel: SomeOrderAlarmTalkSendConfirmViewModel
) : suspend (ResultWrapper<ChatMessage>) -> Unit {

    override suspend operator fun invoke(result: ResultWrapper<ChatMessage>) {
        when(result) {
            ResultWrapper.Loading -> viewModel.setRefreshing(true)
            is ResultWrapper.Success -> {
                viewModel.setRefreshing(false)
                // Setting value directly must happen on the main thread, unlike postValue, so this
                // handler has to be invoked there.
                viewModel.sendResult.value = result.body
            }
            is ResultWrapper.Failure -> {
                viewModel.setRefreshing(false)
                viewModel.sendResult.value = result.data
            }
        }
    }
}
