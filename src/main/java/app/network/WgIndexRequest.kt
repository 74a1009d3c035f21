/*
 * Request body serializing a list of Long values under the key wgIdxs.
 */
package app.network

data class WgIndexRequest(
    @SerializedName("wgIdxs") val wgIdxs: List<Long> = emptyList()
)
