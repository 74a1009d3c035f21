package app.network

/** The "event" value of the banner analytics events (EventParams). */
enum class BannerEvent {
    EVENT_BANNER_EXPOSURE,
    EVENT_BANNER_CLICK,
    DOME_HOME_TAB_CLICK,
    CALL_SOME_TO_DOME,
}
