/*
 * Gson model for the option-list body: the ApiResponse2 fields plus items. Each item has an order
 * number, an osId and an Int stock, and missing values default to empty or zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderOptionListResponse(
    @SerializedName("items")
    val items: List<OrderOptionItem> = emptyList()
) : ApiResponse2() {

    data class OrderOptionItem(
        @SerializedName("orderNo") val orderNo: String = "",
        @SerializedName("osId") val osId: Long = 0,
        @SerializedName("stock") val stock: Int = 0
    )
}
