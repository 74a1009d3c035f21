/*
 * Response extending ApiResponse2 whose "content" object carries the memo.
 */
package app.network

import com.google.gson.annotations.SerializedName

// 메모 응답
data class MemoResponse(
    @SerializedName("content")
    val content: MemoData = MemoData()
) : ApiResponse2() {
    
    /**
     * The memo stays empty when "memo" is absent.
     */
    data class MemoData(
        @SerializedName("memo")
        val memo: String = ""
    )
}
