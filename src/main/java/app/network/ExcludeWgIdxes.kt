/*
 * Carries a list of wgIdx values under the JSON key excludeWgIdxes.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ExcludeWgIdxes(
    @SerializedName("excludeWgIdxes")
    val excludeWgIdxes: List<Long>
)
