/*
 * Gson-mapped body of the announcement list endpoint, holding a paging object and the page's
 * items; every field has a default, so missing JSON keys leave zero, false or empty values.
 */
package app.network

data class AnnouncementList(
    @SerializedName("content") var content: Paging = Paging(),
    @SerializedName("items") var items: ArrayList<AnnouncementItem> = arrayListOf()
) : ApiResponse2() {
    data class Paging(
        @SerializedName("leftCount") var leftCount: Long = 0
    )
    /**
     * One announcement row; its fields are var, so callers can change them, such as isRead, after
     * decoding.
     */
    data class AnnouncementItem(
        @SerializedName("text") var text: String = "",
        @SerializedName("date") var date: Long = 0,
        @SerializedName("hit") var hit: Long = 0,
        @SerializedName("isPush") var isPush: Boolean = false,
        @SerializedName("isRead") var isRead: Boolean = false,
        @SerializedName("snIdx") var snIdx: Long = 0,
        @SerializedName("title") var title: String = ""
    )
}
