package net.dravonix.ssmarket.core.utils.analytics

/**
 * One screen as the logs name it: its name and its code (see [ScreenLog]).
 */
data class ScreenEvent(
    val screenName: String?,
    val screenCode: String?
)
