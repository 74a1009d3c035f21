/*
 * Copies a StoreItem4's shared fields into a new StoreItemEnt, one for one.
 */
package app.network

/**
 * Each field is read into a local and passed by name, so argument order does not matter; the five
 * private status flags are not passed, so the rules in StoreItem4.isVisible do not carry over to
 * the result.
 */
fun StoreItem4.toStoreItemEnt(): StoreItemEnt {
    val index = index
    val wgIdx = wgIdx
    val wsIdx = wsIdx
    val id = id
    val cdIdx = cdIdx
    val ncdIdx = ncdIdx
    val isMbsShootExist = isMbsShootExist
    val isSales = isSales
    val storeName = storeName
    val buildingName = buildingName
    val isInactiveStore = isInactiveStore
    val mbsPlanType = mbsPlanType
    val layoutType = layoutType
    val adInfoData = adInfoData
    val imageId = imageId
    val displayedMenuIdx = displayedMenuIdx
    val displayedMenuDepth = displayedMenuDepth
    val sourceId = sourceId
    val requestId = requestId

    return StoreItemEnt(
        buildingName = buildingName,
        cdIdx = cdIdx,
        ncdIdx = ncdIdx,
        storeName = storeName,
        id = id,
        isMbsShootExist = isMbsShootExist,
        isSales = isSales,
        isInactiveStore = isInactiveStore,
        mbsPlanType = mbsPlanType,
        layoutType = layoutType,
        adInfoData = adInfoData,
        imageId = imageId,
        displayedMenuIdx = displayedMenuIdx,
        displayedMenuDepth = displayedMenuDepth,
        sourceId = sourceId,
        requestId = requestId,
        index = index,
        wgIdx = wgIdx,
        wsIdx = wsIdx,
    )
}
