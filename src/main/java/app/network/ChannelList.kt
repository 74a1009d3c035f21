package app.network

import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil

/**
 * Response wrapping the channel list; postProcess fills each channel's resizeThumbnailUrl after
 * parsing, so that field is empty until it runs.
 */
data class ChannelList(
    @FieldName("items") val items: ArrayList<Channel2> = arrayListOf(),
) : ApiResponse2(), Trigger {

    /**
     * Every field has a default, so a missing key parses to an empty string, zero, false or
     * PlanType.NONE rather than failing.
     */
    data class Channel2(
        @FieldName("channelId") val channelId: String = "",
        @FieldName("channelName") val channelName: String = "",
        @FieldName("channelType") val channelType: String = "",
        @FieldName("lastMessage") val lastMessage: String = "",
        @FieldName("lastMessageId") val lastMessageId: String = "",
        @FieldName("lastMessageAt") val lastMessageAt: Long = 0L,
        @FieldName("opponentId") val opponentId: String = "",
        @FieldName("unreadCount") var unreadCount: Long = 0L,
        @FieldName("updatedAt") val updatedAt: Long = 0L,
        @FieldName("thumbnail") val thumbnail: String = "",
        @FieldName("mbsPlanType") val mbsPlanType: PlanType =PlanType.NONE,
        @FieldName("sinsangPlusActive") val sinsangPlusActive: Boolean = false,
        @FieldName("resizeThumbnailUrl") var resizeThumbnailUrl: String = "",
    )

    /**
     * Runs once per parsed response; overwrites any resizeThumbnailUrl the server sent with a 300
     * by 300 resize of thumbnail.
     */
    override fun fire() {
        items.forEach {
            it.resizeThumbnailUrl = ImageResizeUtil.getResizedImageURL(it.thumbnail, 300, 300)
        }

    }
}
