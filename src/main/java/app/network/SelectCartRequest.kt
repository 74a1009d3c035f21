/*
 * Gson request body pairing a list of ogiIds with a validPrice flag.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SelectCartRequest(
    @SerializedName("ogiIds")
    var ogiIds: List<Long>,
    @SerializedName("validPrice")
    val validPrice: Boolean
)
