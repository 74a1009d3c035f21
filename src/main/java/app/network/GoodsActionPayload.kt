/*
 * Pairs an optional goods action item with ad data; adInfo defaults to a fresh AdInfoData.
 */
package app.network

import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem

data class GoodsActionPayload(
    val type: KSGoodsActionItem? = null,
    val adInfo: AdInfoData = AdInfoData()
)
