package net.dravonix.ssmarket.core.utils.essential.constant

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values "0" to "2" are the serialized forms, so they must not be renumbered.
 */
enum class CurrentMbs {
    @SerializedName("0")
    Empty,

    @SerializedName("1")
    Basic,

    @SerializedName("2")
    Premium,
}
