/*
 * Wraps one ChannelInfo of opponent and type strings; every field has a default, so a holder built
 * with no arguments holds an empty ChannelInfo.
 */
package app.network

data class ChannelHolder(
    @SerializedName(value = "channel")
    val channel: ChannelInfo = ChannelInfo(),
) {
    data class ChannelInfo(
        @SerializedName(value = "opponent")
        val opponent: String = "",
        @SerializedName(value = "type")
        val type: String = ""
    ) {
        override fun toString(): String = "b(opponent=$opponent, type=$type)"
    }

    override fun toString(): String = "fnI(channel=$channel)"
}
