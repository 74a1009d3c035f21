/*
 * Gson request body holding a list of ogiIds.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ReAddRequest (
    @SerializedName("ogiIds")
    var ogiIds: List<Long>
)
