/*
 * Holds one notice's ids, writer, title, text, hits, date and flags, each mapped to a JSON key by
 * @SerializedName.
 */
package app.network

/**
 * Every field has a default, so Notice() builds an empty one.
 */
data class Notice(
    @SerializedName("snIdx") var snIdx: Long = 0,
    @SerializedName("wsIdx") var wsIdx: Long = 0,
    @SerializedName("writerId") var writerId: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("text") var text: String = "",
    @SerializedName("hit") var hit: Long = 0,
    @SerializedName("date") var date: Long = 0,
    @SerializedName("isPush") var isPush: Boolean = false,
    @SerializedName("isDeleted") var isDeleted: Boolean = false
)
