package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import app.network.JsonKey

data class ResultTopDomeList (
    @JsonKey(value = "items")
    val items: List<Item> = emptyList()
) : ApiResponse() {
    /**
     * The JSON key "number" maps to ranking; -1 means the server sent no rank.
     */
    data class Item(
        @JsonKey(value = "number")
        val ranking: Int = -1,
        @JsonKey(value = "wsIdx")
        val wsIdx: Long = -1,
        @JsonKey(value = "storeName")
        val storeName: String = "",
    )
}
