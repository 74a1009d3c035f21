/*
 * Models one page of messages: a list of message items plus a cursor that holds a nextStartedAt
 * string. Each item carries sender, store and content fields read from the wire, alongside mutable
 * flags such as send status and selection that can change after parsing. Every property has a
 * default, so each class here can be built with no arguments.
 */
package app.network

import java.util.Locale
import java.util.TimeZone

data class MessagePage(
    @SerializedName(value = "items") var items: List<MessageItem> = emptyList(),
    @SerializedName(value = "content") val content: PageCursor = PageCursor(),
) : ApiResponse() {

    /**
     * Only nextStartedAt is held, kept as the raw string with no parsing here.
     */
    data class PageCursor(
        @SerializedName(value = "nextStartedAt") val nextStartedAt: String = "",
    )

    /**
     * The var properties (read cursors, thumbnail URL, send status, selection, plan type and store
     * flags) can be updated in place; the val ones stay as received.
     */
    data class MessageItem(
        @SerializedName(value = "id") val messageId: String = "",
        @SerializedName(value = "createdAt") val createdAt: String = "",
        @SerializedName(value = "contents") val messageContents: MessageContents = MessageContents(),
        @SerializedName(value = "senderId") val senderId: String = "",
        @SerializedName(value = "senderName") val senderName: String = "",
        @SerializedName(value = "storeId") val storeId: Long = 0L,
        @SerializedName(value = "storeName") val storeName: String = "",
        @SerializedName(value = "isMyReadCursor") var isMyReadCursor: Boolean = false,
        @SerializedName(value = "isOpponentReadCursor") var isOpponentReadCursor: Boolean = false,
        @SerializedName(value = "resizeThumbnailUrl") var resizeThumbnailUrl: String = "",
        @SerializedName(value = "sendStatus") var sendStatus: SendStatus = SendStatus.COMPLETE,
        @SerializedName(value = "isSelected") var isSelected: Boolean = false,
        @SerializedName(value = "mbsPlanType") var mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName(value = "sinsangPlusActive") var sinsangPlusActive: Boolean = false,
        @SerializedName(value = "isInactiveStore") var isInactiveStore: Boolean = false,
        @SerializedName(value = "isSystem") val isSystem: Boolean = false,
    ) {
        /**
         * value mirrors the wire name in SerializedName; keep both equal when renaming a constant.
         */
        enum class SendStatus(val value: String) {
            @SerializedName(value = "SENDING")
            SENDING("SENDING"),

            @SerializedName(value = "COMPLETE")
            COMPLETE("COMPLETE"),

            @SerializedName(value = "FAIL")
            FAIL("FAIL")
        }

        /**
         * Each branch returns its own constant's value, so the result equals sendStatus.value; the
         * when is exhaustive, so a new constant needs a branch here.
         */
        fun sendStatusText(): String {
            return when (sendStatus) {
                SendStatus.SENDING -> SendStatus.SENDING.value
                SendStatus.COMPLETE -> SendStatus.COMPLETE.value
                SendStatus.FAIL -> SendStatus.FAIL.value
            }
        }

        /**
         * Converts createdAt to millis with TimestampParser.toMillis and prints only the date in
         * Seoul time, so 0 millis (09:00 there on 1 January 1970) gives "1970.01.01". A new
         * formatter is built per call, so none is shared between calls.
         */
        fun formatCreatedAt(): String {
            return java.text.SimpleDateFormat("yyyy.MM.dd", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
                .format(java.util.Date(TimestampParser.toMillis(createdAt)))
        }

        /**
         * status is the only var here, and deleteInfo defaults to an empty DeleteInfo rather than
         * null.
         */
        data class MessageContents(
            @SerializedName(value = "id") val id: String = "",
            @SerializedName(value = "message") val message: String = "",
            @SerializedName(value = "type") val type: String = "",
            @SerializedName(value = "status") var status: String = "",
            @SerializedName(value = "deleteInfo") val deleteInfo: DeleteInfo = DeleteInfo(),
        ) {

            data class DeleteInfo(
                @SerializedName(value = "userId") val userId: String = "",
                @SerializedName(value = "userName") var userName: String = "",
                @SerializedName(value = "deletedAt") val deletedAt: String = "",
            )
        }
    }
}
