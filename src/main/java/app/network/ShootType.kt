package app.network

import com.google.gson.annotations.SerializedName

enum class ShootType(val value: String) {
    @SerializedName("detail_cut")
    DETAIL_CUT("detail_cut"),
    /** The video-ad shoots (DomeVideoAdHistoryViewModel); the wire name is a guess. */
    @SerializedName("video")
    VIDEO("video"),
    /**
     * Gson maps only an empty string to NONE; any other unknown value deserializes as null.
     */
    @SerializedName("")
    NONE("")
}
