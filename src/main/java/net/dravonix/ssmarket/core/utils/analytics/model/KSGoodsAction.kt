package net.dravonix.ssmarket.core.utils.analytics.model

import x.AppFlags
import x.GoodsLike

fun GoodsLike.toKSGoodsActionItem(): KSGoodsActionItem {
    val ksSeatId =
        AppFlags.sessionId()
    val ksWsIdx = if (wsIdx < 1L) null else wsIdx.toString()
    val ksWgIdx = if (wgIdx < 1L) null else wgIdx.toString()
    val ksCdIdx = if (cdIdx < 1L) null else cdIdx.toString()
    val ksNcdIdx = if (ncdIdx < 1L) null else ncdIdx.toString()
    val ksScreenPosition = if (index == -1) null else index.toString()
    val ksLayoutType = layoutType.ifEmpty { null }
    val ksAdInfo = adInfoData.text().ifEmpty { null }
    val displayedMenuIdx = displayedMenuIdx.ifEmpty { null }
    val displayedMenuDepth = displayedMenuDepth.ifEmpty { null }
    val sourceId = sourceId.ifEmpty { null }
    val query = query.ifEmpty { null }
    val ksMbsShootYn = isMbsShootExist.toString()
    val docType = mbsPlanType.value.ifEmpty { null }
    val ksMbsRequestId = requestId.ifEmpty { null }
    return KSGoodsActionItem(
        ksSeatId = ksSeatId.toString(),
        ksWsIdx = ksWsIdx,
        ksWgIdx = ksWgIdx,
        ksCdIdx = ksCdIdx,
        ksNcdIdx = ksNcdIdx,
        ksScreenPosition = ksScreenPosition,
        ksLayoutType = ksLayoutType,
        ksAdInfo = ksAdInfo,
        ksGnbMidMenuIdx = displayedMenuIdx,
        ksGnbMidMenuDepth = displayedMenuDepth,
        ksSourceId = sourceId,
        ksQuery = query,
        ksMbsShootYn = ksMbsShootYn,
        ksMbsPlanType = docType,
        ksMbsRequestId = ksMbsRequestId
    )
}
