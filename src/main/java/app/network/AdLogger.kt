package app.network

import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/**
 * The ad stream: each ad event (an ad shown, its goods or store clicked, a cart or trade add from
 * it) goes to the app's event log (AnalyticsLogger) with the screens and the ad's info.
 */
object AdLogger {
    enum class ActionType {
        IMPRESSION,
        IMPRESSION_WGIDX,
        GOODS_CLICK,
        GOODS_CLICK_WGIDX,
        STORE_HOME_ENTER,
        LIST_ZZIM,
        TRADE_ADD,
        SSD_CART_ADD,
        STORE_CART_ADD,
        VIDEO_AD_CLICK,
    }

    /** The same kinds under the names the goods detail gives them. */
    object Event {
        @JvmField val GOODS_CLICK = ActionType.GOODS_CLICK
        @JvmField val STORE_HOME_ENTER = ActionType.STORE_HOME_ENTER
    }

    object EventType {
        @JvmField val IMPRESSION = ActionType.IMPRESSION
    }

    @JvmStatic
    fun log(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, adInfo: AdInfoData?, type: ActionType) {
        AnalyticsLogger.logEvent("ad_${type.name.lowercase()}", screenCurrent, screenPast, adInfo)
    }
}
