package net.dravonix.ssmarket.core.ui.commonviewholder.uimodel

import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.commonviewholder.util.isShowDebug2Info
import app.network.ListConverter
import app.network.StoreItem2
import app.network.StringCipher

fun StoreItem2.toCommonGoodsItemUiModel(
    spanCount: Int,
    isStoreNameVisible: Boolean = true,
    isZzimCountVisible: Boolean = true,
    isZzimButtonVisible: Boolean = true,
    isGoodsNameVisible: Boolean = true,
    isPriceVisible: Boolean = true,
): CommonGoodsItemUiModel =
    CommonGoodsItemUiModel(
        imageData = CommonGoodsItemImageUiModel(
            imageUrl = imageUrl,
            isMbsShootExist = isMbsShootExist,
            hasVideo = hasVideo,
            isVideoEnabled = true,
            isZzim = isZzim,
            isZzimButtonVisible = isZzimButtonVisible,
            isChecked = false,
            isCheckBoxVisible = false,
            isGradientVisible = false,
        ),
        items = ListConverter.toItemList(itemList),
        isStoreNameVisible = isStoreNameVisible,
        storeName = storeName,
        isGoodsNameVisible = isGoodsNameVisible,
        price = price,
        isPriceVisible = isPriceVisible,
        originalPrice = originalPrice,
        discountPrice = discountPrice,
        isZzimCountVisible = isZzimCountVisible,
        goodsName = goodsName,
        isSoldOut = isSoldOut,
        isMultiImageEnabled = isMultiImageEnabled,
        parentSpanSize = spanCount,
        debugInfo = if (StringCipher.isDebugInfoEnabled()) { getDebugInfo() } else { "" },
        debug2Info = if (isShowDebug2Info()) { goodsIndex.toString() } else { "" },
        quantity = quantity,
        reviewCount = reviewCount,
        deliveryFee = deliveryFee,
        favoriteCount = favoriteCount,
        goodsIndex = goodsIndex,
        layoutType = layoutType,
        deliveryType = deliveryType,
        badgeText = badgeText,
        categoryName = categoryName,
        imageId = imageId,
        isMbsShootExist = isMbsShootExist,
        planType = planType,
        requestId = requestId,
        adInfoData = adInfoData,
        isFreeShipping = isFreeShipping,
        isPrime = isPrime,
        tagText = tagText,
        description = description,
    )
