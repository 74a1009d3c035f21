package app.network

/** One popup or banner of the popup_banners answer; its url may arrive relative (see toFullUrl). */
class BannerItem2(
    @SerializedName("url") private var url: String = "",
    @SerializedName("placement") val placement: BannerPlacement? = BannerPlacement.BOTH,
    @SerializedName("popupBannerType") val type: PopupType? = null,
    @SerializedName("position") val page: PopupPage? = null,
) {
    fun url(): String = url

    /** The image of a seller home banner: its url. */
    fun imageUrl(): String = url

    // The values the seller home's banners and admin popups read from the same answer.
    @SerializedName("bannerId") private var bannerId: Long = 0L
    @SerializedName("title") var title: String = ""
    @SerializedName("content") var content: String = ""
    @SerializedName("caption") var caption: String = ""
    @SerializedName("linkUrl") var linkUrl: String = ""
    @SerializedName("linkType") var linkType: ItemViewType? = null
    /** How [linkUrl] opens (LinkRouter). */
    @SerializedName("bannerPosition") var bannerPosition: BannerPosition = BannerPosition.EMPTY

    fun bannerId(): Long = bannerId

    fun setUrl(url: String) {
        this.url = url
    }
}
