/*
 * Builds CommonGoodsItemUiModel instances with fixed Korean placeholder text, prices and counts
 * for previews. Three base builders differ only in their sale and inactive-store flags and their
 * defaults. Each one wraps the image-related arguments in a CommonGoodsItemImageUiModel and turns
 * a null originPrice into 0L. The sequence builders call the base builders in a fixed order to
 * produce short sequences of mixed item states, overriding names, prices and folders. No mutable
 * state is kept, so calls can be made in any order.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.uimodel

/**
 * A singleton whose only property is debugInfo; each builder call constructs fresh models from its
 * arguments alone.
 */
object CommonGoodsItemUiModelPreviewFactory {
    /**
     * Newline-separated placeholder text in which every bracketed field is 0 or empty; being a
     * public val, one instance is shared by all callers.
     */
    val debugInfo = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]"

    /**
     * Produces an on-sale item (isSales true, isInactiveStore false); with no arguments it gives
     * price 15000, originPrice 0 and zzimCount 25. The image model's six arguments are positional,
     * so their order must match that constructor; swapping two Booleans would still compile.
     */
    fun createDefault(
        imageUrl: String = "",
        buildingName: String = "건물명",
        storeName: String = "매장명",
        goodsName: String = "상품명",
        price: Long = 15000L,
        originPrice: Long? = null,
        zzimCount: Long = 25L,
        isZzim: Boolean = false,
        isZzimButtonVisible: Boolean = true,
        isMbsShootExist: Boolean = true,
        hasVideo: Boolean = false,
        isVideoEnabled: Boolean = true,
        sharedFolderName: String = "",
        isImageSearchable: Boolean = false,
        spanCount: Int = 3
    ) = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(imageUrl, isMbsShootExist, hasVideo, isVideoEnabled, isZzim, isZzimButtonVisible),
        goodsName = goodsName,
        price = price,
        originPrice = originPrice ?: 0L,
        zzimCount = zzimCount,
        sharedFolderName = sharedFolderName,
        isImageSearchable = isImageSearchable,
        spanCount = spanCount,
        isSales = true,
        isInactiveStore = false,
        storeName = storeName,
        buildingName = buildingName
    )

    /**
     * Same mapping as createDefault, but with isSales false; its defaults differ, giving price
     * 30000 and zzimCount 100 when called bare.
     */
    fun createSoldOut(
        imageUrl: String = "",
        buildingName: String = "건물명",
        storeName: String = "매장명",
        goodsName: String = "품절된 상품",
        price: Long = 30000L,
        originPrice: Long? = null,
        zzimCount: Long = 100L,
        isZzim: Boolean = false,
        isZzimButtonVisible: Boolean = true,
        isMbsShootExist: Boolean = true,
        hasVideo: Boolean = false,
        isVideoEnabled: Boolean = true,
        sharedFolderName: String = "",
        isImageSearchable: Boolean = false,
        spanCount: Int = 3
    ) = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(imageUrl, isMbsShootExist, hasVideo, isVideoEnabled, isZzim, isZzimButtonVisible),
        goodsName = goodsName,
        price = price,
        originPrice = originPrice ?: 0L,
        zzimCount = zzimCount,
        sharedFolderName = sharedFolderName,
        isImageSearchable = isImageSearchable,
        spanCount = spanCount,
        isSales = false,
        isInactiveStore = false,
        storeName = storeName,
        buildingName = buildingName
    )

    /**
     * Sets isSales false and isInactiveStore true. It neither accepts nor passes buildingName, so
     * the item gets whatever default CommonGoodsItemUiModel declares for that field.
     */
    fun createInactiveStore(
        imageUrl: String = "",
        storeName: String = "매장명",
        goodsName: String = "비활성 매장 상품",
        price: Long = 20000L,
        originPrice: Long? = null,
        zzimCount: Long = 10L,
        isZzim: Boolean = false,
        isZzimButtonVisible: Boolean = true,
        isMbsShootExist: Boolean = true,
        hasVideo: Boolean = false,
        isVideoEnabled: Boolean = true,
        sharedFolderName: String = "",
        isImageSearchable: Boolean = false,
        spanCount: Int = 3
    ) = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(imageUrl, isMbsShootExist, hasVideo, isVideoEnabled, isZzim, isZzimButtonVisible),
        goodsName = goodsName,
        price = price,
        originPrice = originPrice ?: 0L,
        zzimCount = zzimCount,
        sharedFolderName = sharedFolderName,
        isImageSearchable = isImageSearchable,
        spanCount = spanCount,
        isSales = false,
        isInactiveStore = true,
        storeName = storeName
    )

    /**
     * Yields three items in order: on sale, sold out and inactive store, all sharing the given
     * zzim flags and spanCount. The names are prefixed, so goodsName "상품명" gives "품절된 상품명" for the
     * second item. Prices come from each builder's defaults: 15000, 30000 and 20000. The third
     * item ignores buildingName.
     */
    fun createDefaultSequence(
        spanCount: Int = 3,
        buildingName: String = "건물명",
        storeName: String = "매장명",
        goodsName: String = "상품명",
        isZzim: Boolean = false,
        isZzimButtonVisible: Boolean = true
    ) = sequenceOf(
        createDefault(
            buildingName = buildingName,
            storeName = storeName,
            goodsName = goodsName,
            isZzim = isZzim,
            isZzimButtonVisible = isZzimButtonVisible,
            spanCount = spanCount
        ),
        createSoldOut(
            buildingName = buildingName,
            storeName = storeName,
            goodsName = "품절된 $goodsName",
            isZzim = isZzim,
            isZzimButtonVisible = isZzimButtonVisible,
            spanCount = spanCount
        ),
        createInactiveStore(
            storeName = storeName,
            goodsName = "비활성 매장 $goodsName",
            isZzim = isZzim,
            isZzimButtonVisible = isZzimButtonVisible,
            spanCount = spanCount
        )
    )

    /**
     * Yields two items that both have originPrice 300000 against prices of 15000 and 20000, so
     * each has a non-zero original price above its selling price; there is no inactive-store item.
     */
    fun createSaleSequence(
        spanCount: Int = 3,
        buildingName: String = "건물명",
        storeName: String = "매장명",
        goodsName: String = "할인 상품"
    ) = sequenceOf(
        createDefault(
            buildingName = buildingName,
            storeName = storeName,
            goodsName = goodsName,
            price = 15000L,
            originPrice = 300000L,
            spanCount = spanCount
        ),
        createSoldOut(
            buildingName = buildingName,
            storeName = storeName,
            goodsName = "품절된 $goodsName",
            price = 20000L,
            originPrice = 300000L,
            zzimCount = 50L,
            spanCount = spanCount
        )
    )

    /**
     * Uses an empty storeName for all three items. A null goodsName gives an empty name with no
     * prefix, because ?.let is skipped before orEmpty. For example, null gives "" while "상품" gives
     * "품절된 상품" for the sold-out item.
     */
    fun createSimpleSequence(spanCount: Int = 3, goodsName: String? = null) = sequenceOf(
        createDefault(
            storeName = "",
            goodsName = goodsName.orEmpty(),
            originPrice = null,
            zzimCount = 25L,
            spanCount = spanCount
        ),
        createSoldOut(
            storeName = "",
            goodsName = goodsName?.let { "품절된 $it" }.orEmpty(),
            originPrice = null,
            zzimCount = 100L,
            spanCount = spanCount
        ),
        createInactiveStore(
            storeName = "",
            goodsName = goodsName?.let { "비활성 매장 $it" }.orEmpty(),
            price = 20000L,
            zzimCount = 10L,
            spanCount = spanCount
        )
    )

    /**
     * Yields six items in a fixed order, each with a non-empty sharedFolderName. The sold-out and
     * inactive builders get the folder through copy afterwards, which replaces only that field.
     * Three items are zzimmed, and only the fifth has isImageSearchable true.
     */
    fun createSimple5Sequence(spanCount: Int = 3) = sequenceOf(
        // 기본 상품 (폴더가 있는 경우)
        createDefault(
            storeName = "매장명",
            goodsName = "상품명",
            price = 15000L,
            zzimCount = 25L,
            isZzim = false,
            sharedFolderName = "기본 상품 폴더",
            spanCount = spanCount
        ),

        // 품절 상품 (폴더가 있는 경우)
        createSoldOut(
            storeName = "매장명",
            goodsName = "품절된 상품",
            price = 30000L,
            zzimCount = 100L,
            isZzim = false,
            spanCount = spanCount
        ).copy(sharedFolderName = "품절 상품 폴더"),

        // 찜한 상품 (폴더가 있는 경우)
        createDefault(
            storeName = "매장명",
            goodsName = "찜한 상품",
            price = 25000L,
            zzimCount = 50L,
            isZzim = true,
            sharedFolderName = "찜한 상품 폴더",
            spanCount = spanCount
        ),

        // 비활성 매장 (폴더가 있는 경우)
        createInactiveStore(
            storeName = "비활성 매장",
            goodsName = "비활성 매장 상품",
            price = 20000L,
            zzimCount = 10L,
            isZzim = false,
            spanCount = spanCount
        ).copy(sharedFolderName = "비활성 매장 상품 폴더"),

        // 이미지 검색 가능한 상품 (폴더가 있는 경우)
        createDefault(
            storeName = "매장명",
            goodsName = "이미지 검색 가능 상품",
            price = 35000L,
            zzimCount = 75L,
            isZzim = true,
            sharedFolderName = "이미지 검색 가능 상품 폴더",
            isImageSearchable = true,
            spanCount = spanCount
        ),

        // 공유 폴더 상품
        createDefault(
            storeName = "매장명",
            goodsName = "공유 폴더 상품",
            price = 50000L,
            zzimCount = 150L,
            isZzim = true,
            sharedFolderName = "공유 폴더 상품 폴더",
            spanCount = spanCount
        )
    )

}
