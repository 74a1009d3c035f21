/*
 * Gson-mapped holder for an optional display flag, null when unset.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class DisplayFlag(
    @SerializedName("display")
    var display: Boolean? = null,
)
