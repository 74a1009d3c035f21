package app.network

import app.network.bAp

/**
 * Every field has a default, so a missing key yields zero or an empty string.
 */
data class MemoUpdateResponse(
    @bAp(asInterface = "content") val content: MemoData = MemoData()
) : ApiResponse2() {
    data class MemoData(
        @bAp(asInterface = "baIdx") val baIdx: Long = 0L,
        @bAp(asInterface = "sbaIdx") val sbaIdx: Long = 0L,
        @bAp(asInterface = "memo") val memo: String = ""
    )
}
