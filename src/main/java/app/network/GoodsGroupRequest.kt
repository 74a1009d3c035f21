/*
 * JSON body pairing a type string with a list of wgIdxs.
 */
package app.network

data class GoodsGroupRequest(
    @SerializedName("type") val type: String,
    @SerializedName("wgIdxs") val wgIdxs: List<Long>
)
