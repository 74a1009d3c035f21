/*
 * Reacts to UI events by their name. A goods-detail event opens the goods detail screen for an id
 * and hub code. A download event unpacks goods number, video URL and goods name and hands them to
 * the activity. Any other name does nothing.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import x.GoodsNavigator
import app.network.KeyedRequest as UiEvent

internal class EventCollector(
    private val activity: DomeVideoAdHomeActivity,
) : suspend (UiEvent) -> Unit {
    override suspend fun invoke(event: UiEvent) {
        when (event.name) {
            "MOVE_EVENT_GO_GOODS_DETAIL" -> {
                // The value must be a boxed Long and the extra a String, otherwise the cast
                // throws.
                val id = event.value as Long
                val hubCode = event.extra as String
                GoodsNavigator.startGoodsDetail(activity.requireActivity(), id, hubCode)
            }

            "DOWNLOAD_VIDEO_AD" -> {
                val pair = event.value as Pair<*, *>
                // The first element may be any Number, so Pair(12, url) still yields goodsNo 12L.
                val goodsNo = (pair.first as Number).toLong()
                val videoUrl = pair.second as String
                val goodsNm = event.extra as String
                activity.downloadVideoAd(goodsNo, videoUrl, goodsNm)
            }
        }
    }
}
