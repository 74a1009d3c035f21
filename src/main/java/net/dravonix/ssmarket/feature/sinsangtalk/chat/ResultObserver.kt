/*
 * Copies the data of a Success or Failure result into chatInfo, leaving it unchanged for Loading
 * and every other state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ChatInfo
import x.ResultState

internal fun ChatViewModel.onResult(result: ResultState<ChatInfo>) {
    when(val p = result) {
        is ResultState.Loading -> Unit
        is ResultState.Success -> {
            chatInfo.value = p.data
        }
        is ResultState.Failure -> {
            chatInfo.value = p.data
        }
        else -> Unit
    }
}
