package net.dravonix.ssmarket.core.utils.essential.constant

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings are the serialized forms; renaming a constant does not change them.
 */
enum class MbsStatus {
    @SerializedName("not_joined")
    NOT_JOINED,

    @SerializedName("active")
    ACTIVE,

    @SerializedName("inactive")
    INACTIVE,

    @SerializedName("waiting")
    WAITING,
}
