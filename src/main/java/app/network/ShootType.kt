package app.network

import com.google.gson.annotations.SerializedName

enum class ShootType(val value: String) {
    @SerializedName("detail_cut")
    DETAIL_CUT("detail_cut"),
    /**
     * Gson maps only an empty string to NONE; any other unknown value deserializes as null.
     */
    @SerializedName("")
    NONE("")
}
