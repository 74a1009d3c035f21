package app.network

/** One popup or banner of the popup_banners answer; its url may arrive relative (see toFullUrl). */
class BannerItem2(
    @bAp("url") private var url: String = "",
    @bAp("placement") val placement: BannerPlacement? = BannerPlacement.BOTH,
    @bAp("popupBannerType") val type: PopupType? = null,
    @bAp("position") val page: PopupPage? = null,
) {
    fun url(): String = url

    /** The image of a seller home banner: its url. */
    fun imageUrl(): String = url

    // The values the seller home's banners and admin popups read from the same answer.
    @bAp("bannerId") private var bannerId: Long = 0L
    @bAp("title") var title: String = ""
    @bAp("content") var content: String = ""
    @bAp("caption") var caption: String = ""
    @bAp("linkUrl") var linkUrl: String = ""
    @bAp("linkType") var linkType: ItemViewType? = null
    /** How [linkUrl] opens (LinkRouter). */
    @bAp("bannerPosition") var bannerPosition: BannerPosition = BannerPosition.EMPTY

    fun bannerId(): Long = bannerId

    fun setUrl(url: String) {
        this.url = url
    }
}
