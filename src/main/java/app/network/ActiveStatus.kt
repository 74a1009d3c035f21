/*
 * Response whose content carries two Boolean flags, both defaulting to false, mapped by Gson field
 * names.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ActiveStatus(
    @SerializedName("content")
    val content: ActiveFlags = ActiveFlags()
) : ApiResponse2() {
    data class ActiveFlags(
        @SerializedName("sinsangPlusActive")
        val sinsangPlusActive: Boolean = false,

        @SerializedName("staffActive")
        val staffActive: Boolean = false
    )
}
