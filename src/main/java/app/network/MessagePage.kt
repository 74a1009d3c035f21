package app.network

import java.util.Locale
import java.util.TimeZone

/**
 * One page of messages; content.nextStartedAt is the cursor used to request the following page.
 */
data class MessagePage(
    @FieldName(value = "items") var items: List<MessageItem> = emptyList(),
    @FieldName(value = "content") val content: PageCursor = PageCursor(),
) : ApiResponse() {

    data class PageCursor(
        @FieldName(value = "nextStartedAt") val nextStartedAt: String = "",
    )

    /**
     * Every field has a default, so a message missing keys from the response still builds with
     * empty strings, zero, false, COMPLETE and NONE.
     */
    data class MessageItem(
        @FieldName(value = "id") val messageId: String = "",
        @FieldName(value = "createdAt") val createdAt: String = "",
        @FieldName(value = "contents") val messageContents: MessageContents = MessageContents(),
        @FieldName(value = "senderId") val senderId: String = "",
        @FieldName(value = "senderName") val senderName: String = "",
        @FieldName(value = "storeId") val storeId: Long = 0L,
        @FieldName(value = "storeName") val storeName: String = "",
        @FieldName(value = "isMyReadCursor") var isMyReadCursor: Boolean = false,
        @FieldName(value = "isOpponentReadCursor") var isOpponentReadCursor: Boolean = false,
        @FieldName(value = "resizeThumbnailUrl") var resizeThumbnailUrl: String = "",
        @FieldName(value = "sendStatus") var sendStatus: SendStatus = SendStatus.COMPLETE,
        @FieldName(value = "isSelected") var isSelected: Boolean = false,
        @FieldName(value = "mbsPlanType") var mbsPlanType: PlanType = PlanType.NONE,
        @FieldName(value = "sinsangPlusActive") var sinsangPlusActive: Boolean = false,
        @FieldName(value = "isInactiveStore") var isInactiveStore: Boolean = false,
        @FieldName(value = "isSystem") val isSystem: Boolean = false,
    ) {
        /**
         * value mirrors the wire name in FieldName; keep both equal when renaming a constant.
         */
        enum class SendStatus(val value: String) {
            @FieldName(value = "SENDING")
            SENDING("SENDING"),

            @FieldName(value = "COMPLETE")
            COMPLETE("COMPLETE"),

            @FieldName(value = "FAIL")
            FAIL("FAIL")
        }

        /**
         * Returns the same wire string the enum constant carries, so a new SendStatus constant
         * must be added here too or this exhaustive when stops compiling.
         */
        fun sendStatusText(): String {
            return when (sendStatus) {
                SendStatus.SENDING -> SendStatus.SENDING.value
                SendStatus.COMPLETE -> SendStatus.COMPLETE.value
                SendStatus.FAIL -> SendStatus.FAIL.value
            }
        }

        /**
         * Renders createdAt as a date only, such as "2024.03.05", fixed to Seoul time and US
         * locale so the day shown does not shift with the device's zone or language.
         */
        fun formatCreatedAt(): String {
            return java.text.SimpleDateFormat("yyyy.MM.dd", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
                .format(java.util.Date(TimestampParser.toMillis(createdAt)))
        }

        data class MessageContents(
            @FieldName(value = "id") val id: String = "",
            @FieldName(value = "message") val message: String = "",
            @FieldName(value = "type") val type: String = "",
            @FieldName(value = "status") var status: String = "",
            @FieldName(value = "deleteInfo") val deleteInfo: DeleteInfo = DeleteInfo(),
        ) {

            data class DeleteInfo(
                @FieldName(value = "userId") val userId: String = "",
                @FieldName(value = "userName") var userName: String = "",
                @FieldName(value = "deletedAt") val deletedAt: String = "",
            )
        }
    }
}
