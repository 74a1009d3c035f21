package x

import com.google.gson.annotations.SerializedName

/** One update the room list channel of the chat socket sends: the room that changed. */
data class ChatRoomEvent(
    @SerializedName("channel_id") val channelId: String? = null,
)
