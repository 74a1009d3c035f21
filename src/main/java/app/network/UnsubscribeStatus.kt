/*
 * Response whose content reports whether the member was directly unsubscribed, false by default.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class UnsubscribeStatus(
    @SerializedName("content")
    val content: DirectUnsubscribeInfo = DirectUnsubscribeInfo()
) : ApiResponse2() {
    data class DirectUnsubscribeInfo(
        @SerializedName("wasDirectlyUnsubscribed")
        val wasDirectlyUnsubscribed: Boolean = false
    )
}
