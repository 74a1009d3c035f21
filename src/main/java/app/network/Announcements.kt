/*
 * Request body for Gson that nests one announcement's title, contents and push flag under the
 * announcement key, with every inner field defaulting to null.
 */
package app.network

data class Announcements(
    @SerializedName("announcement") var announcement: Announcement = Announcement()
) {
    data class Announcement(
        @SerializedName("title") var title: String? = null,
        @SerializedName("contents") var contents: String? = null,
        @SerializedName("isPush") var isPush: Boolean? = null
    )
}
