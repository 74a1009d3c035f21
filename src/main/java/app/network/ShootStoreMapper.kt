/*
 * Converts a ShootStoreModel into a JsonShootStoreInfo, copying most fields under the same name.
 */
package app.network

/**
 * The caller supplies imageId, index is passed on as position, and storeName is filled from
 * debugInfo() rather than from a name field.
 */
fun ShootStoreModel.toStoreItem(imageId: String) = JsonShootStoreInfo(
    wgIdx = this.wgIdx,
    storeName = this.debugInfo(),
    isSales = this.isSales,
    mbsPlanType = this.mbsPlanType,
    cdIdx = this.cdIdx,
    ncdIdx = this.ncdIdx,
    storeId = this.storeId,
    isMbsShootExist = this.isMbsShootExist,
    isRead = this.isRead,
    storeIdx = this.storeIdx,
    position = this.index,
    wsIdx = this.wsIdx,
    requestId = this.requestId,
    layoutType = this.layoutType,
    displayedMenuIdx = this.displayedMenuIdx,
    displayedMenuDepth = this.displayedMenuDepth,
    sourceId = this.sourceId,
    imageId = imageId,
    adInfoData = this.adInfoData,
    isInactiveStore = this.isInactiveStore
)
