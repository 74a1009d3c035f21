/*
 * Wraps a response whose content object carries only a numeric message id.
 */
package app.network

/**
 * 메시지 응답 래퍼 클래스
 */
data class MessageWrapper(
    @field:SerializedName("content") val content: MessageId = MessageId()
) : ApiResponse2() {
    
    data class MessageId(
        @field:SerializedName("id") val id: Long = 0L
    )
}
