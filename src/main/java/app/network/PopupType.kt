package app.network

/** What a popup_banners item is (its popupBannerType): a text or image popup, or a banner and where it shows. */
enum class PopupType {
    POPUP_TEXT,
    POPUP_IMAGE,
    BANNER,
    BANNER_DETAIL,
    BANNER_MYPAGE,
}
