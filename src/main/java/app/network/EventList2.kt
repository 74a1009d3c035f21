package app.network

import com.google.gson.annotations.SerializedName

data class EventList2(
    @SerializedName("items")
    var items: ArrayList<EventItem> = arrayListOf()
) : ApiResponse2() {
    /** The page's events under the names the inbox's event page reads (events, items()). */
    val events: ArrayList<EventItem> get() = items
    fun items(): ArrayList<EventItem> = items

    /**
     * Dates arrive as strings, unparsed, so comparing or ordering them is left to the caller.
     */
    data class EventItem(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("openYn")
        var openYn: Boolean = false,
        @SerializedName("sequence")
        var sequence: Long = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("startAt")
        var startAt: String = "",
        @SerializedName("endAt")
        var endAt: String = "",
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("pin")
        var pin: Boolean = false,
        @SerializedName("mobileLinkType")
        var mobileLinkType: String = "",
        @SerializedName("mobileImage")
        var mobileImage: String = "",
        @SerializedName("mobileBannerImage")
        var mobileBannerImage: String = "",
        @SerializedName("imagePosition")
        var imagePosition: String = "",
        @SerializedName("openPart")
        var openPart: String = "",
        @JvmField
        var showLine: Boolean = false,
    ) {
        /** Whether the member has opened this event (the page dims the ones not yet read). */
        @SerializedName("isRead")
        var read: Boolean = false

        /** The last event of its group (the page draws a line under it). */
        @SerializedName("isLast")
        var last: Boolean = false

        val eventId: Long get() = id
        fun imageUrl(): String = mobileBannerImage
        fun isRead(): Boolean = read
        fun isLast(): Boolean = last
        /** An event with a link type opens its page; one without has no detail page. */
        fun hasDetail(): Boolean = mobileLinkType.isNotEmpty()
    }
}
