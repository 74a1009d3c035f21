package app.network

import com.google.gson.annotations.SerializedName

data class EventList2(
    @SerializedName("items")
    var items: ArrayList<EventItem> = arrayListOf()
) : ApiResponse2() {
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
    )
}
