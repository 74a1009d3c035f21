/*
 * Gson-mapped list of ranked stores from the top-wholesale endpoint, where each item pairs a
 * ranking with wsIdx and storeName.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class ResultTopDomeList (
    @SerializedName(value = "items")
    val items: List<Item> = emptyList()
) : ApiResponse() {
    /**
     * The JSON key number fills ranking, and -1 stays whenever a key is absent.
     */
    data class Item(
        @SerializedName(value = "number")
        val ranking: Int = -1,
        @SerializedName(value = "wsIdx")
        val wsIdx: Long = -1,
        @SerializedName(value = "storeName")
        val storeName: String = "",
    )
}
