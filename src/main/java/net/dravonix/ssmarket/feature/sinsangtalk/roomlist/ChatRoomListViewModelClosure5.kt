/*
 * Handles each incoming message object. It logs the object and parses it into a
 * ChatMessagePayload, then drops ad messages when the stored MEMBERPART is "W". A leaveChatRoom
 * action emits the channel on leaveSubject. Any other message becomes a RoomListItem emitted on
 * roomItemSubject.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist

import com.google.gson.JsonObject
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.AppSettings
import x.ChatMessagePayload
import x.RoomListState.RoomListItem

class ChatRoomListViewModelClosure5(private val viewModel: ChatRoomListViewModel) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        handleMessage(o)
    }

    fun handleMessage(data : Any?) {
        // The cast throws if data is null or is not a JsonObject, so any other payload aborts
        // handling here.
        Log.d(viewModel.logTag, "onReceived data : ${(data as JsonObject).toString()}")
        val payload = GsonHelper.fromJson(data.toJsonString(), ChatMessageTypeToken().type) as ChatMessagePayload

        // MEMBERPART 가 W 이고 type 이 ad_text, ad_goods 일때는 메시지를 처리하지 않는다.
        if (AppSettings.settings().preferences.getString("MEMBERPART", "") == "W" &&
            (payload.adType == "ad_text" || payload.adType == "ad_goods")) {
            return
        }

        // For example, "CHANNEL#12:34" becomes "12:34". Both the emitted item and the leave event
        // use this stripped form.
        val channel = payload.channel.replace("CHANNEL#", "")
        if (payload.action == "leaveChatRoom") {
            viewModel.leaveSubject.emit(channel)
            return
        }

        // The first colon-separated part of the channel ("12" in the example above) fills the
        // third field. The timestamp fills two fields. The image URL is passed both unchanged and
        // resized to 300 by 300.
        viewModel.roomItemSubject.emit(
            RoomListItem(
            channel,
            payload.senderId,
            channel.split(":").first(),
            payload.senderName,
            payload.message,
            payload.timestamp,
            payload.content,
            payload.sequence,
            payload.timestamp,
            payload.imageUrl,
            payload.isMine,
            ImageResizeUtil.getResizedImageURL(payload.imageUrl, 300, 300)
        ))
    }
}
