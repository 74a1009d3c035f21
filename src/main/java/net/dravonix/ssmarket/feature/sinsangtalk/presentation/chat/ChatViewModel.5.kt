/*
 * Loads a chat partner's messages, marks the newest one as read, and uploads chat files and item
 * lists through ChatApi and PageRepository. Each request's outcome is handled by
 * onApiResultInViewModelScope callbacks. Loading a page records the last message id, which
 * postMessage needs before it sends anything, so read reports only follow a non-empty load. File
 * upload takes two steps: uploadChatFile obtains an UploadRequest, then uploadFile sends the file
 * with it and stores the returned key.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeCounter
import app.network.ChatApi
import shared.ChatSettings
import app.network.Logger
import shared.PageRepository
import app.network.UploadRequest
import app.network.ValueSink
import shared.toUploadForm
import java.io.File

/**
 * ValueSink calls are forwarded to the injected valueSink, while BadgeCounter has no delegate
 * here.
 */
class ChatViewModel(
    private val chatApi: ChatApi,
    private val pageRepository: PageRepository,
    private val valueSink: ValueSink,
) : BaseViewModel(), ValueSink by valueSink, BadgeCounter {

    // true while a request started by this view model is running
    private var isLoading = false

    // id of the newest loaded message; read reports are only sent once it is known
    private var lastMessageId = ""

    // storage key of the last uploaded chat file
    private val fileUrlKey = MutableLiveData<String>()

    private fun sendMessage(toPartnerId: String, message: String) {
        // Fetches using the stored lastMessageId with isInitial = true. The first callback marks
        // loading, the second handles a loaded channel, and the third stores its value in
        // channelDetail. Both later callbacks subscribe only when messageConsumer is null, so
        // repeated calls don't open a second subscription.
        chatApi.fetchMessages(toPartnerId, lastMessageId = lastMessageId, isInitial = true)
            .onApiResultInViewModelScope(
                { isLoading = true },
                { channel ->
                    isLoading = false
                    // advertisement messages are dropped when the ad filter is on
                    channel.messages = channel.messages.filter { item ->
                        !(ChatSettings.isAdFilterEnabled() &&
                            (item.content.type == "ad_text" || item.content.type == "ad_goods"))
                    }
                    // updateChannel gets the filtered list, so ad items never reach it while the
                    // filter is on.
                    updateChannel(channel)
                    // One EmitActivityState coroutine is launched for each remaining message.
                    channel.messages.forEach { item ->
                        viewModelScope.launch(block = EmitActivityState(this, item))
                    }
                    // An empty page leaves lastMessageId unchanged and sends no read report.
                    if (channel.messages.isNotEmpty()) {
                        // The last element's id is kept; for example, ids a, b, c give "c".
                        lastMessageId = channel.messages.last().id
                        postMessage(toPartnerId, message)
                    }
                    if (messageConsumer == null) {
                        subscribe(toPartnerId, message)
                    }
                },
                { channel ->
                    isLoading = false
                    channelDetail.value = channel
                    if (messageConsumer == null) {
                        subscribe(toPartnerId, message)
                    }
                },
            )
    }

    fun postMessage(toPartnerId: String, message: String) {
        // Returns before any network work until a load has recorded a message id.
        if (lastMessageId.isEmpty()) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            delay(800)
            // lastMessageId is read after the 800 ms wait, so a newer load during that window
            // changes which id is reported.
            chatApi.markAsRead(toPartnerId, lastMessageId)
                .onApiResultInViewModelScope(onSuccess = ChatViewModelTextSendLambda(message))
        }
    }

    fun uploadChatFile(fromPartnerId: String, file: File) {
        chatApi.requestFileUpload(fromPartnerId, ChatSettings.uploadPath())
            .onApiResultInViewModelScope(
                { isLoading = true },
                { request ->
                    uploadFile(request, file)
                },
                {
                    isLoading = false
                },
            )
    }

    private fun uploadFile(request: UploadRequest, file: File) {
        // On success the key loses "chatting_files/", so "chatting_files/a.png" becomes "a.png",
        // and is posted to fileUrlKey. replace removes every occurrence, not just a leading one.
        // On failure the result goes to fileUploadResult instead.
        pageRepository.upload(request.toUploadForm(), file)
            .onApiResultInViewModelScope(
                onSuccess = { cpm ->
                    val urlFieldKey = cpm.fileInfo.key.replace("chatting_files/", "")
                    Logger.debug(TAG, "postChatFileUpload Success - urlFieldKey=$urlFieldKey")
                    fileUrlKey.value = urlFieldKey
                },
                onError = { cpm ->
                    fileUploadResult.value = cpm
                },
            )
    }

    fun sendItems(items: ArrayList<String>) {
        // Success and failure are handled by ChatViewModelSendItemsSuccess and
        // ChatViewModelSendItemsFailure, each given this view model.
        chatApi.sendItems(items)
            .onApiResultInViewModelScope(
                onSuccess = ChatViewModelSendItemsSuccess(this),
                onError = ChatViewModelSendItemsFailure(this),
            )
    }

}
