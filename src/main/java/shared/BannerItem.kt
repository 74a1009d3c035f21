package shared

/** A popup banner as the admin popup sheet logs it: its banner code. */
data class BannerItem(val bannerCode: Long)
