/*
 * Defines the search for products within one wishlist folder, with the result returned as a Flow
 * of ResultWrapper. ZzimSearchRepository implements it by forwarding every argument to
 * ZzimSearchApi.
 */
package app.network

interface ZzimProductSearch {
    /**
     * Only page and zzimFolderId are required; every filter defaults to null, and a null filter is
     * left out of the request. Overrides cannot redeclare these defaults, so callers of the
     * implementation get them from here. nextPageToken is passed through unchanged alongside page.
     */
    fun searchProducts(
        page: Long,
        nextPageToken: String? = null,
        query: String? = null,
        zzimFolderId: Long,
        zzimFolderType: String? = null,
        wsIdx: Long? = null,
        styleIds: String? = null,
        priceLow: String? = null,
        priceHigh: String? = null,
        isOrder: Boolean? = null,
        partnerProductOnly: Boolean? = null,
        zzimProductOnly: Boolean? = null,
        isSchoice: Boolean? = null,
        isSdelivery: Boolean? = null,
        isMbsShootExist: Boolean? = null,
        canBuySingle: Boolean? = null,
        excludeSoldOut: Boolean? = null,
        isSaleProduct: Boolean? = null,
        recentProduct: Boolean? = null,
        paletteIds: List<Long>? = null,
        includeKeywords: List<String>? = null,
        excludeKeywords: List<String>? = null,
        thick: List<Long>? = null,
        sheer: List<Long>? = null,
        stretch: List<Long>? = null,
        lining: List<Long>? = null,
        materialSeries: List<Long>? = null,
        detailSizes: List<String>? = null,
        buildingFilters: String? = null,
        sleevesLength: List<Long>? = null,
        categoriesLength: List<Long>? = null,
        patterns: List<Long>? = null,
        ncdIdxs:  List<Long>? = null,
        countryIds: List<Long>? = null,
    ): Flow<ResultWrapper<ResultGetSearch>>

    companion object
}
