/*
 * Models a good JSON object: a numeric wgIdx and its options, each a color, size and count; every
 * field is nullable, so absent keys stay null.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GoodHolder(
    @SerializedName("good")
    val good: GoodDetail?,
) {
    data class GoodDetail(
        @SerializedName("wgIdx")
        val wgIdx: Long?,
        @SerializedName("options")
        val options: List<GoodOption>?,
    ) {
        data class GoodOption(
            @SerializedName("color")
            val color: String?,
            @SerializedName("size")
            val size: String?,
            @SerializedName("count")
            val count: Long?,
        )
    }
}
