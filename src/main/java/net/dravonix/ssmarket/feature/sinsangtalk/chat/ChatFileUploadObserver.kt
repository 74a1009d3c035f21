/*
 * Routes a file-upload ResultState into ChatViewModel: Loading is ignored, Success logs the result
 * and puts the upload's response into uploadResult, and Failure puts the failure data into
 * errorLiveData.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatViewModel.ChatSlot
import app.network.ApiResponse
import x.ResultState
import x.TJ

internal class ChatFileUploadObserver(
    private val viewModel: ChatViewModel
) : suspend (ResultState<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultState<ApiResponse>) {
        if (result == ResultState.Loading) {
            return
        }
        if (result is ResultState.Success) {
            Log.e(viewModel.TAG, "postChatFileUpload Success - ${result.toSafeJson()}")
            // Success data must be a ChatSlot, as the upload path produces; any other type throws
            // ClassCastException here.
            viewModel.uploadResult.value = (result.data as ChatSlot).response
        } else if (result is ResultState.Failure) {
            (viewModel.errorLiveData as TJ<ApiResponse>).value = result.data
        }
    }
}
