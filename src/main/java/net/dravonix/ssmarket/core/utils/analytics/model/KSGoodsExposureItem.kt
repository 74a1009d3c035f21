package net.dravonix.ssmarket.core.utils.analytics.model

import app.network.PlanType
import app.network.StoreItem2
import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposureItem

/**
 * The exposure-stream item of one goods card, as toKSGoodsActionItem (KSGoodsAction.kt) makes the
 * action item: ids below 1, an unset position and empty strings are left out (null); the store
 * index (rsIdx) is filled by KSGoodsExposureItem itself.
 */
fun StoreItem2.toKSGoodsExposureItem(): KSGoodsExposureItem = KSGoodsExposureItem(
    wsIdx = if (wsIdx < 1L) null else wsIdx.toString(),
    wgIdx = if (wgIdx < 1L) null else wgIdx.toString(),
    cdIdx = if (cdIdx < 1L) null else cdIdx.toString(),
    index = if (goodsIndex == -1) null else goodsIndex.toString(),
    layoutType = layoutType.ifEmpty { null },
    adCode = adInfoData.adInfoJsonString.ifEmpty { null },
    query = query.ifEmpty { null },
    sourceId = sourceId.ifEmpty { null },
    requestId = requestId.ifEmpty { null },
    imageId = imageId.ifEmpty { null },
    isMbsShootExist = isMbsShootExist.toString(),
    mbsPlanName = mbsPlanType.takeIf { it != PlanType.NONE }?.name ?: "",
)
