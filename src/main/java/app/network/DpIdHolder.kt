/*
 * Holds only a dpId bound to the dpId JSON key, defaulting to zero.
 */
package app.network

data class DpIdHolder(
    @SerializedName("dpId")
    val dpId: Long = 0L
)
