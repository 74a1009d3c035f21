/*
 * Copies store data from two different source records into one StoreItem2 shape, with one
 * top-level function per source. Each function passes fields across by name and leaves values,
 * including nulls, unchanged. The only renamed field is buildingName, which becomes building. The
 * two functions differ only in that the ShootStoreInfo version also fills extra.
 */
package app.network

/**
 * Leaves extra unset, so it takes whatever default StoreItem2 declares for it. A change to
 * StoreItem2's fields must be mirrored here and in the function below.
 */
fun storeInfo2ToStoreItem2(info: StoreInfo2): StoreItem2{
    return StoreItem2(
        adInfoData = info.adInfoData,
        layoutType = info.layoutType,
        displayedMenuIdx = info.displayedMenuIdx,
        sourceId = info.sourceId,
        wgIdx = info.wgIdx,
        storeName = info.storeName,
        cdIdx = info.cdIdx,
        ncdIdx = info.ncdIdx,
        wsIdx = info.wsIdx,
        building = info.buildingName,
        imageId = info.imageId,
        index = info.index,
        displayedMenuDepth = info.displayedMenuDepth,
        requestId = info.requestId,
        representativeImage = info.representativeImage,
        isMbsShootExist = info.isMbsShootExist,
        isSales = info.isSales,
        isInactiveStore = info.isInactiveStore,
        mbsPlanType = info.mbsPlanType,
        isVisited = info.isVisited,
        subtitle = info.subtitle)
}

/**
 * Same field-by-field copy as above, plus extra.
 */
fun shootStoreInfoToStoreItem2(shootStoreInfo: ShootStoreInfo): StoreItem2{
    return StoreItem2(
        adInfoData = shootStoreInfo.adInfoData,
        layoutType = shootStoreInfo.layoutType,
        displayedMenuIdx = shootStoreInfo.displayedMenuIdx,
        sourceId = shootStoreInfo.sourceId,
        wgIdx = shootStoreInfo.wgIdx,
        storeName = shootStoreInfo.storeName,
        cdIdx = shootStoreInfo.cdIdx,
        ncdIdx = shootStoreInfo.ncdIdx,
        wsIdx = shootStoreInfo.wsIdx,
        building = shootStoreInfo.buildingName,
        imageId = shootStoreInfo.imageId,
        index = shootStoreInfo.index,
        displayedMenuDepth = shootStoreInfo.displayedMenuDepth,
        requestId = shootStoreInfo.requestId,
        representativeImage = shootStoreInfo.representativeImage,
        isMbsShootExist = shootStoreInfo.isMbsShootExist,
        isSales = shootStoreInfo.isSales,
        isInactiveStore = shootStoreInfo.isInactiveStore,
        extra = shootStoreInfo.extra,
        subtitle = shootStoreInfo.subtitle,
        mbsPlanType = shootStoreInfo.mbsPlanType,
        isVisited = shootStoreInfo.isVisited
    )
}
