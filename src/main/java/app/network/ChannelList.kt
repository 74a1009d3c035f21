/*
 * Holds a parsed list of chat channels, and when fire runs it sets each channel's
 * resizeThumbnailUrl from getResizedImageURL on its thumbnail at 300 by 300; until then
 * resizeThumbnailUrl keeps its empty default.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil

data class ChannelList(
    @SerializedName("items") val items: ArrayList<Channel2> = arrayListOf(),
) : ApiResponse2(), Trigger {

    /**
     * Every parameter has a default, so Channel2 also gets a no-argument constructor; unreadCount
     * and resizeThumbnailUrl are var, so both can be changed after parsing.
     */
    data class Channel2(
        @SerializedName("channelId") val channelId: String = "",
        @SerializedName("channelName") val channelName: String = "",
        @SerializedName("channelType") val channelType: String = "",
        @SerializedName("lastMessage") val lastMessage: String = "",
        @SerializedName("lastMessageId") val lastMessageId: String = "",
        @SerializedName("lastMessageAt") val lastMessageAt: Long = 0L,
        @SerializedName("opponentId") val opponentId: String = "",
        @SerializedName("unreadCount") var unreadCount: Long = 0L,
        @SerializedName("updatedAt") val updatedAt: Long = 0L,
        @SerializedName("thumbnail") val thumbnail: String = "",
        @SerializedName("mbsPlanType") val mbsPlanType: PlanType =PlanType.NONE,
        @SerializedName("sinsangPlusActive") val sinsangPlusActive: Boolean = false,
        @SerializedName("resizeThumbnailUrl") var resizeThumbnailUrl: String = "",
    )

    override fun fire() {
        items.forEach {
            // Each item is updated in place, so anyone holding these Channel2 objects sees the new
            // address; an empty items list leaves nothing to do, and calling fire again recomputes
            // the same values.
            it.resizeThumbnailUrl = ImageResizeUtil.getResizedImageURL(it.thumbnail, 300, 300)
        }

    }
}
