package app.network

/** The "event" value of the banner analytics events (EventParams). */
enum class BannerEvent {
    EVENT_BANNER_EXPOSURE,
    EVENT_BANNER_CLICK,
}
