package app.network

/**
 * Every field has a default, so a missing key still yields an empty list and zero leftCount.
 */
data class AnnouncementList(
    @JsonField("content") var content: Paging = Paging(),
    @JsonField("items") var items: ArrayList<AnnouncementItem> = arrayListOf()
) : ApiResponse2() {
    /**
     * leftCount counts the remaining items beyond this page; zero means nothing left.
     */
    data class Paging(
        @JsonField("leftCount") var leftCount: Long = 0
    )
    data class AnnouncementItem(
        @JsonField("text") var text: String = "",
        @JsonField("date") var date: Long = 0,
        @JsonField("hit") var hit: Long = 0,
        @JsonField("isPush") var isPush: Boolean = false,
        @JsonField("isRead") var isRead: Boolean = false,
        @JsonField("snIdx") var snIdx: Long = 0,
        @JsonField("title") var title: String = ""
    )
}
