package app.network

/** The screen a popup banner belongs to (the popup_banners "position" parameter). */
enum class PopupPage {
    MAIN,
}
