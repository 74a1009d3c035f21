/*
 * Handles a session event for the chat room list. It passes the payload's channel id to
 * MessageCipher.update, then relaunches the item load in the view model's scope.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import app.network.MessageCipher
import app.network.SessionWrapper

class ChatRoomReadHandler(private val m: ChatRoomListViewModel) : suspend (SessionWrapper) -> Unit {

    override suspend fun invoke(p: SessionWrapper) {
        MessageCipher.update(p.payload().channelId())
        CoroutineLauncher.launch(m.viewModelScope, block = LoadItemsSuspendLambda(m))
    }
}
