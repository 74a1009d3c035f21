package app.network

import com.google.gson.annotations.SerializedName

/**
 * The answer of api/v1/sinsang_pays/join: whether the signed-in member has joined 신상페이
 * (Sinsang Pay), and the member's pay user id when joined.
 */
data class PaymentClient(
    @SerializedName("content") val content: Join = Join(),
) : ApiResponse2() {
    data class Join(
        @SerializedName("isJoin") val joined: Boolean = false,
        @SerializedName("sinsangPayUserId") val userId: String = "",
    )
}
