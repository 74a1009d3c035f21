/*
 * Gson reads these constants from the server strings named in their annotations; any other string
 * parses as null.
 */
package app.network

import com.google.gson.annotations.SerializedName

enum class PackStatus {
    @SerializedName("Packed")
    PACKED,
    @SerializedName("RequestComplete")
    REQUEST_COMPLETE,
    @SerializedName("Del")
    DEL,
    @SerializedName("DelByRetail")
    DEL_BY_RETAIL,
    @SerializedName("Complete")
    COMPLETE;
}
