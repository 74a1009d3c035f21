/*
 * Wraps a count response whose "productCount" and "wholesaleCount" JSON fields fill goodsCount and
 * storeCount, each zero when absent.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class CountContainer(
    @SerializedName("content") val content: Counts = Counts(),
) : ApiResponse2() {
    data class Counts(
        @SerializedName("productCount")   val goodsCount: Int = 0,
        @SerializedName("wholesaleCount") val storeCount: Int = 0,
    )
}
