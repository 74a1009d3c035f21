package app.network

import app.network.bAp

/**
 * Every field has a default, so a missing key yields zero or an empty string.
 */
data class MemoUpdateResponse(
    @bAp("content") val content: MemoData = MemoData()
) : ApiResponse2() {
    data class MemoData(
        @bAp("baIdx") val baIdx: Long = 0L,
        @bAp("sbaIdx") val sbaIdx: Long = 0L,
        @bAp("memo") val memo: String = ""
    )
}
