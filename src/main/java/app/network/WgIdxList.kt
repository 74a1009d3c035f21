/*
 * Carries goods wgIdx values as a JSON "wgIdxs" list.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class WgIdxList(
    @SerializedName("wgIdxs")
    val wgIdxs: List<Long>,
)
