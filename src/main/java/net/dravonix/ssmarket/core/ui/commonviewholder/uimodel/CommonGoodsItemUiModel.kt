/*
 * Maps a StoreItem2 to the CommonGoodsItemUiModel that a goods card renders, and defines that
 * model. The mapper copies the item's fields, nests the image state in a
 * CommonGoodsItemImageUiModel, and takes the visibility switches and column count from its caller.
 * The model also implements StoreItem, so the tracking fields from wsIdx to buildingName are
 * override properties. Debug text is filled in two steps: debug2Info during construction and
 * debugInfo afterwards through a copy. An empty debug string means hidden, which is what the two
 * visibility checks test.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.uimodel

import app.network.AdInfoData
import app.network.PlanType
import app.network.StoreItem
import app.network.StoreItem2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.ui.commonviewholder.util.isShowDebug2Info
import x.FeatureFlags

/**
 * The goods card model of a store item for a grid of [numberOfColumn] columns; the debug lines are
 * filled only when the debug flags are on.
 */
fun StoreItem2.toCommonGoodsItemUiModel(
    numberOfColumn: Int,
    isStoreNameVisible: Boolean = true,
    isZzimCountVisible: Boolean = true,
    isZzimButtonVisible: Boolean = true,
): CommonGoodsItemUiModel {
    // Names differ between the item and the model: isWithVideo feeds hasVideo, isWish feeds
    // isZzim, wishCount feeds zzimCount, and goodsIndex feeds both index and debug2Info;
    // isMbsShootExist is set on both the image model and the outer model.
    val model = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            imageUrl = imageUrl,
            isMbsShootExist = isMbsShootExist,
            hasVideo = isWithVideo,
            isZzim = isWish,
            isZzimButtonVisible = isZzimButtonVisible,
        ),
        imageUrls = imageUrlList.toImmutableList(),
        isStoreNameVisible = isStoreNameVisible,
        goodsName = name,
        price = price,
        originPrice = originPrice,
        zzimCount = wishCount,
        isZzimCountVisible = isZzimCountVisible,
        sharedFolderName = sharedFolderName,
        isImageSearchable = isImageSearchable,
        isMultiImageEnabled = isMultiImageEnabled,
        spanCount = numberOfColumn,
        debug2Info = if (isShowDebug2Info()) goodsIndex.toString() else "",
        wsIdx = wsIdx,
        wgIdx = wgIdx,
        cdIdx = cdIdx,
        ncdIdx = ncdIdx,
        index = goodsIndex,
        layoutType = layoutType,
        displayedMenuIdx = displayedMenuIdx,
        displayedMenuDepth = displayedMenuDepth,
        sourceId = sourceId,
        imageId = imageId,
        isMbsShootExist = isMbsShootExist,
        mbsPlanType = mbsPlanType,
        requestId = requestId,
        adInfoData = adInfoData,
        isSales = isSales,
        isInactiveStore = isInactiveStore,
        storeName = storeName,
        buildingName = buildingName,
    )
    // getDebugInfo is called on the finished model with the FeatureFlags.isDebugEnabled flag, and
    // copy replaces only debugInfo, keeping every other field.
    return model.copy(debugInfo = model.getDebugInfo(FeatureFlags.isDebugEnabled()))
}

/**
 * The defaults describe an empty card in one column: spanCount 1, names and prices visible, zero
 * price and count, PlanType.NONE and a default AdInfoData.
 */
data class CommonGoodsItemUiModel(
    val commonGoodsItemImageUiModel: CommonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(),
    val imageUrls: ImmutableList<String> = persistentListOf(),

    val isStoreNameVisible: Boolean = true,
    val goodsName: String = "",
    val isGoodsNameVisible: Boolean = true,
    val price: Long = 0L,
    val isPriceVisible: Boolean = true,
    val originPrice: Long = 0L,
    val zzimCount: Long = 0L,
    val isZzimCountVisible: Boolean = true,
    val sharedFolderName: String = "",
    val isImageSearchable: Boolean = false,
    val isMultiImageEnabled: Boolean = false,
    val spanCount: Int = 1,
    val debugInfo: String = "",
    val debug2Info: String = "",

    override val wsIdx: Long = 0L,
    override val wgIdx: Long = 0L,
    override val cdIdx: Long = 0L,
    override val ncdIdx: Long = 0L,
    override val index: Int = 0,
    override val layoutType: String = "",
    override val displayedMenuIdx: String = "",
    override val displayedMenuDepth: String = "",
    override val sourceId: String = "",
    override val imageId: String = "",
    override val isMbsShootExist: Boolean = false,
    override val mbsPlanType: PlanType = PlanType.NONE,
    override val requestId: String = "",
    override val adInfoData: AdInfoData = AdInfoData(),
    override val isSales: Boolean = false,
    override val isInactiveStore: Boolean = false,
    override val storeName: String = "",
    override val buildingName: String = ""
) : StoreItem {
    fun isDebugInfoVisible(): Boolean {
        // The debug line shows only when debugInfo is non-empty, so an empty string is the hidden
        // state.
        return debugInfo.isNotEmpty()
    }

    fun isDebug2InfoVisible(): Boolean {
        // For models built by the mapper, this is true only when isShowDebug2Info held at mapping
        // time, because goodsIndex.toString() is never empty.
        return debug2Info.isNotEmpty()
    }
}
