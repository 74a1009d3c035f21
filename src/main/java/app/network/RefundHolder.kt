package app.network

import com.google.gson.annotations.SerializedName

/**
 * A store's unread chat count (GET api/v1/channels/unread_count, [ChannelApi.getUnreadCount]) under
 * "content.unreadCount"; the buyer's order detail shows it on its chat button (CountCollector).
 */
class RefundHolder(
    @SerializedName("content") var content: Info = Info(),
) : ApiResponse2() {
    fun refundInfo(): Info = content

    class Info(@SerializedName("unreadCount") var unreadCount: Long = 0L) {
        fun total(): Long = unreadCount
    }
}
