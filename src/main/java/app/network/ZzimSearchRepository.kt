/*
 * Implements ZzimProductSearch by calling ZzimSearchApi inside apiFlow with the flag false, which
 * turns the single suspend request into the Flow the interface returns.
 */
package app.network

import javax.inject.Inject

class ZzimSearchRepository @Inject constructor(
    private val api : ZzimSearchApi
) : ZzimProductSearch{

    /**
     * Parameters carry no defaults here because an override inherits them from ZzimProductSearch.
     */
    override fun searchProducts(
        page: Long,
        nextPageToken: String?,
        query: String?,
        zzimFolderId: Long,
        zzimFolderType: String?,
        wsIdx: Long?,
        styleIds: String?,
        priceLow: String?,
        priceHigh: String?,
        isOrder: Boolean?,
        partnerProductOnly: Boolean?,
        zzimProductOnly: Boolean?,
        isSchoice: Boolean?,
        isSdelivery: Boolean?,
        isMbsShootExist: Boolean?,
        canBuySingle: Boolean?,
        excludeSoldOut: Boolean?,
        isSaleProduct: Boolean?,
        recentProduct: Boolean?,
        paletteIds: List<Long>?,
        includeKeywords: List<String>?,
        excludeKeywords: List<String>?,
        thick: List<Long>?,
        sheer: List<Long>?,
        stretch: List<Long>?,
        lining: List<Long>?,
        materialSeries: List<Long>?,
        detailSizes: List<String>?,
        buildingFilters: String?,
        sleevesLength: List<Long>?,
        categoriesLength: List<Long>?,
        patterns: List<Long>?,
        ncdIdxs: List<Long>?,
        countryIds: List<Long>?
    ) = apiFlow<ResultGetSearch>(false){
        // Arguments are positional, so their order must match ZzimSearchApi.searchProducts
        // exactly; adding or reordering a parameter there needs the same change here. The page
        // size is fixed at 10. The two id lists become comma-joined strings: ncdIdxs = [3, 7]
        // becomes "3,7", a null list stays null and is dropped, and an empty list becomes an empty
        // string that is still sent.
        api.searchProducts(page, 10, nextPageToken, query,
            zzimFolderId, zzimFolderType, wsIdx, styleIds,
            priceLow, priceHigh, isOrder, partnerProductOnly,
            zzimProductOnly, isSchoice, isSdelivery,
            isMbsShootExist, canBuySingle, excludeSoldOut,
            isSaleProduct, recentProduct, paletteIds,
            includeKeywords, excludeKeywords, thick,
            sheer, stretch, lining, materialSeries,
            detailSizes, buildingFilters, sleevesLength,
            categoriesLength, patterns, ncdIdxs?.joinToString(","), countryIds?.joinToString(","),
        )
    }
}
