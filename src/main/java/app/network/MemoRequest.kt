/*
 * Request body that serialises to {"account": {"memo": ...}}.
 */
package app.network

import com.google.gson.annotations.SerializedName

// 메모 요청
data class MemoRequest(
    @SerializedName("account")
    val account: MemoContent = MemoContent()
) {
    /**
     * The memo defaults to an empty string.
     */
    data class MemoContent(
        @SerializedName("memo")
        val memo: String = ""
    )
}
