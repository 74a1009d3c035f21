/*
 * Carries one chat record as plain data. Each property maps to a snake_case JSON key through
 * @SerializedName, and the @field: target puts that annotation on the backing field, which is
 * where field-based serializers read it.
 */
package app.network

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor whose record
 * starts with empty strings, zero counts, PlanType.NONE and false. The first ten properties are
 * var and can change after creation, while planType and sinsangPlusActive are val.
 */
data class ChatMessage3(
    @field:SerializedName(value = "action")
    var action: String = "",

    @field:SerializedName(value = "channel_id")
    var channelId: String = "",

    @field:SerializedName(value = "channel_name")
    var channelName: String = "",

    @field:SerializedName(value = "last_message_at")
    var lastMessageAt: Long = 0,

    @field:SerializedName(value = "message")
    var message: String = "",

    @field:SerializedName(value = "message_id")
    var messageId: String = "",

    @field:SerializedName(value = "message_type")
    var messageType: String = "",

    @field:SerializedName(value = "opponent_id")
    var opponentId: String = "",

    @field:SerializedName(value = "thumbnail")
    var thumbnail: String = "",

    @field:SerializedName(value = "unread_count")
    var unreadCount: Long = 0,

    /**
     * Plan type of the chat. Defaults to NONE.
     */
    @field:SerializedName(value = "mbs_plan_type")
    val planType: PlanType = PlanType.NONE,

    /**
     * Whether sinsang plus is active.
     */
    @field:SerializedName(value = "sinsang_plus_active")
    val sinsangPlusActive: Boolean = false,
)
