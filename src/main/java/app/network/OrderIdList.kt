/*
 * Carries an optional list of wgIdxs under the same JSON key.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderIdList(
    @SerializedName("wgIdxs")
    val wgIdxs: List<Long>? = null,
)
