/*
 * Models a memo-update reply whose content holds baIdx, sbaIdx and memo, which default to 0, 0 and
 * an empty string.
 */
package app.network

data class MemoUpdateResponse(
    @SerializedName("content") val content: MemoData = MemoData()
) : ApiResponse2() {
    data class MemoData(
        @SerializedName("baIdx") val baIdx: Long = 0L,
        @SerializedName("sbaIdx") val sbaIdx: Long = 0L,
        @SerializedName("memo") val memo: String = ""
    )
}
