/*
 * Maps a StoreItem2 onto a KSGoodsActionItem in which absent data is null instead of a
 * placeholder. Non-positive ids, a goodsIndex of -1, empty strings and PlanType.NONE all become
 * null.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import app.network.PlanType
import app.network.StoreItem2
import x.IdGenerator

fun StoreItem2.toKSGoodsActionItem(): KSGoodsActionItem {
    // A new id is generated on every call, so two mappings of the same item get different rsIdx
    // values.
    val ksSeatId =
        IdGenerator.generate()
    // An id below 1 counts as unset, so 0 becomes null and 42 becomes "42".
    val ksWsIdx = if (wsIdx < 1L) null else wsIdx.toString()
    val ksWgIdx = if (wgIdx < 1L) null else wgIdx.toString()
    val ksCdIdx = if (cdIdx < 1L) null else cdIdx.toString()
    val ksNcdIdx = if (ncdIdx < 1L) null else ncdIdx.toString()
    val ksScreenPosition = if (goodsIndex == -1) null else goodsIndex.toString()
    val ksLayoutType = layoutType.ifEmpty { null }
    val ksAdInfo = adInfoData.adInfoJsonString.ifEmpty { null }
    val displayedMenuIdx = displayedMenuIdx.ifEmpty { null }
    val displayedMenuDepth = displayedMenuDepth.ifEmpty { null }
    val sourceId = sourceId.ifEmpty { null }
    val query = query.ifEmpty { null }
    // Unlike the fields around it, this one is never null: it is always "true" or "false".
    val ksMbsShootYn = isMbsShootExist.toString()
    val docType = mbsPlanType.takeIf { it != PlanType.NONE }?.name
    val ksMbsRequestId = requestId.ifEmpty { null }
    return KSGoodsActionItem(
        rsIdx = ksSeatId.toString(),
        wsIdx = ksWsIdx,
        wgIdx = ksWgIdx,
        cdIdx = ksCdIdx,
        ncdIdx = ksNcdIdx,
        index = ksScreenPosition,
        layoutType = ksLayoutType,
        adCode = ksAdInfo,
        displayedMenuIdx = displayedMenuIdx,
        displayedMenuDepth = displayedMenuDepth,
        sourceId = sourceId,
        query = query,
        isMbsShootExist = ksMbsShootYn,
        mbsPlanType = docType,
        requestId = ksMbsRequestId
    )
}
