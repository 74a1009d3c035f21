package common

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * A chat room's answer: the chat screen's room result and exit alert read its meta; the buyer's
 * order detail opens the chat with the order's store over a [Room] (its name and the order's state).
 */
class ChatRoomResponse : ApiResponse2() {
    class Room(
        @SerializedName("roomName") val roomName: String = "",
        @SerializedName("orderState") val orderState: String = "",
    )
}
