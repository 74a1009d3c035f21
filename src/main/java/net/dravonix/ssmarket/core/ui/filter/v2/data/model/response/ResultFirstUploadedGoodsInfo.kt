package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import app.network.JsonKey

/**
 * Every field has a default, so a response missing "content" or its keys still builds; -1 marks an
 * absent id or date.
 */
data class ResultFirstUploadedGoodsInfo(
    @JsonKey(value = "content")
    val content: Content = Content()
) : ApiResponse() {
    data class Content(
        @JsonKey(value = "wgIdx")
        val wgIdx: Long = -1,
        @JsonKey(value = "regiDate")
        val regiDate: Long = -1
    )
}
