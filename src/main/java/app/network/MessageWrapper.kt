package app.network

import app.network.bAp

/**
 * 메시지 응답 래퍼 클래스
 */
data class MessageWrapper(
    @field:bAp("content") val content: MessageId = MessageId()
) : ApiResponse2() {
    
    /**
     * The id defaults to 0 when the response carries no id.
     */
    data class MessageId(
        @field:bAp("id") val id: Long = 0L
    )
}
