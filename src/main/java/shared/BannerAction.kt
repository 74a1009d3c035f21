package shared

/** The popup banner events the admin popup sheet logs. */
enum class BannerAction {
    EVENT_POPUP_EXPOSURE,
    EVENT_POPUP_CLICK,
}
