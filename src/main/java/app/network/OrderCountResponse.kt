/*
 * Wraps an order count under the content key, added to ApiResponse2's fields; count defaults to
 * zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderCountResponse(
    @SerializedName("content")
    val content: OrderCount = OrderCount()
) : ApiResponse2() {

    data class OrderCount(
        @SerializedName("count")
        val count: Long = 0L
    )
}
