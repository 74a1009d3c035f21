/*
 * Maps a StoreItem onto an analytics KSGoodsActionItem, turning each value into a string or null.
 * Index fields count only when positive, order only when it is not -1, and empty strings become
 * null.
 */
package app.network

import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem

fun toGoodsActionItem(storeItem: StoreItem, msgId: String?): KSGoodsActionItem {

    return KSGoodsActionItem(
        msgId = MessageIds.nextId().toString(),
        wsIdx = storeItem.wsIdx.takeIf { it > 0 }?.toString(),
        wgIdx = storeItem.wgIdx.takeIf { it > 0 }?.toString(),
        cdIdx = storeItem.cdIdx.takeIf { it > 0 }?.toString(),
        ncdIdx = storeItem.ncdIdx.takeIf { it > 0 }?.toString(),
        order = storeItem.index.takeIf { it != -1 }?.toString(),
        actionType = storeItem.layoutType.ifEmpty { null }?.toString(),
        adInfoData = storeItem.adInfoData.asString().ifEmpty { null }?.toString(),
        displayedMenuIdx = storeItem.displayedMenuIdx.ifEmpty { null }?.toString(),
        displayedMenuDepth = storeItem.displayedMenuDepth.ifEmpty { null }?.toString(),
        sourceId = storeItem.sourceId.ifEmpty { null }?.toString(),
        category = msgId?.ifEmpty { null }?.toString(),
        isShootMbsYn = storeItem.isMbsShootExist.toString(),
        mbsShipPolicy = storeItem.mbsPlanType.value.ifEmpty { null }?.toString(),
        requestId = storeItem.requestId.ifEmpty { null }?.toString()
    )

}
