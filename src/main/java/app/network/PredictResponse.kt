/*
 * Models the predict reply as a content object holding one image string, with every field
 * defaulting to empty.
 */
package app.network

import com.google.gson.annotations.SerializedName as Json

data class PredictResponse(
    @field:Json("content")
    val content: PredictContent = PredictContent()
) : ApiResponse() {
    data class PredictContent(
        @field:Json("image")
        val image: String = ""
    )
}
