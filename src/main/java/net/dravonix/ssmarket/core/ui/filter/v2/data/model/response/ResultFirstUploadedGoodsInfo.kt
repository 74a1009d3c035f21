/*
 * Gson-mapped response for the first-goods endpoint, holding wgIdx and regiDate inside a content
 * object.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class ResultFirstUploadedGoodsInfo(
    @SerializedName(value = "content")
    val content: Content = Content()
) : ApiResponse() {
    /**
     * Every field has a default, so any key missing from the JSON stays -1.
     */
    data class Content(
        @SerializedName(value = "wgIdx")
        val wgIdx: Long = -1,
        @SerializedName(value = "regiDate")
        val regiDate: Long = -1
    )
}
