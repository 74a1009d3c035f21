package app.network

import app.network.bAp

/**
 * A missing content or isCheck reads as false.
 */
data class CheckResponse(
    @bAp(asInterface = "content")
    val content: CheckState = CheckState()
) : ApiResponse() {
    data class CheckState(
        @bAp(asInterface = "isCheck")
        val isCheck: Boolean = false
    )
}
