package app.network

import app.network.bAp

/**
 * A missing content or isCheck reads as false.
 */
data class CheckResponse(
    @bAp("content")
    val content: CheckState = CheckState()
) : ApiResponse() {
    data class CheckState(
        @bAp("isCheck")
        val isCheck: Boolean = false
    )
}
