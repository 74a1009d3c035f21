/*
 * Pairs an optional SaleType with an optional wgIdxs list, both mutable.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderFilter(
    @SerializedName("type")
    var type: SaleType? = null,
    @SerializedName("wgIdxs")
    var wgIdxs: List<Long>? = null,
)
