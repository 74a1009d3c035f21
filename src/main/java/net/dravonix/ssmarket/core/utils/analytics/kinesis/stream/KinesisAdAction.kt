package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import app.network.AnalyticsSink
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/**
 * The ad events that screens report to the action stream: an ad goods item shown (IMPRESSION) or
 * opened (GOODS_CLICK), written to AnalyticsSink under the event's name with the ad id.
 */
object KinesisAdAction {
    enum class AdEvent { IMPRESSION, GOODS_CLICK, STORE_HOME_ENTER }

    @JvmStatic
    fun uploadEventAdInfo(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, adId: String, event: AdEvent) =
        AnalyticsSink.send("ad_" + event.name.lowercase(), mapOf("screen" to screenCurrent, "pastScreen" to screenPast, "adId" to adId))
}
