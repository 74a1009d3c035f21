package app.network

/** One popup or banner of the popup_banners answer; its url may arrive relative (see toFullUrl). */
class BannerItem2(
    @bAp("url") private var url: String = "",
    @bAp("placement") val placement: BannerPlacement? = BannerPlacement.BOTH,
    @bAp("popupBannerType") val type: PopupType? = null,
    @bAp("position") val page: PopupPage? = null,
) {
    fun url(): String = url

    fun setUrl(url: String) {
        this.url = url
    }
}
