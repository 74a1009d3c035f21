package app.network

import app.network.hoM
import app.network.hoS
import app.network.hoV
import app.network.hoX

/**
 * Each suspend method maps one endpoint. The path sits in the annotation on the method, hoV binds
 * a parameter to a named query value, and hoX fills the matching {placeholder} in the path, so the
 * name inside hoX must match the braces exactly.
 */
interface SearchApi2 {
    /**
     * Unlike the other methods this one uses hoS rather than hoM, so it must not be grouped with
     * the read calls when changing annotations. Its only input is the query.
     */
    @hoS(asInterface = "retrieval/v1/log/search/product/keyword-direct")
    suspend fun logKeywordDirect(@hoV(asInterface = "query") query: String): ApiResponse2

    /**
     * Both top-keyword versions stay declared because they return different types. Moving callers
     * from one to the other means changing how they read the result, not just the path.
     */
    @hoM(asBinder = "composer/v1/keyword/top")
    suspend fun getTopKeywords(): TimetableState

    @hoM(asBinder = "composer/v2/keyword/top")
    suspend fun getTopKeywordsV2(): DateKeywordContainer

    @hoM(asBinder = "retrieval/v1/search/product/recent/similar")
    suspend fun getRecentSimilarProducts(): ResultGetSearch

    /**
     * The filter set here overlaps with getCategoryProducts and getFilterCount, but the types
     * differ. ncdIdxs and countryIds are lists here, while getFilterCount takes them as single
     * strings, so a caller sharing filter state must convert them per endpoint. Nullable Boolean
     * flags can be passed as null, unlike the non-null lists and strings, which must always be
     * supplied even when empty.
     */
    @hoM(asBinder = "composer/v2/product/search")
    suspend fun searchProducts(
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
        @hoV(asInterface = "styleIds") styleIds: String,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: List<Long>,
        @hoV(asInterface = "countryIds") countryIds: List<Long>,
        @hoV(asInterface = "priceLow") priceLow: String,
        @hoV(asInterface = "priceHigh") priceHigh: String,
        @hoV(asInterface = "isSchoice") isSchoice: Boolean?,
        @hoV(asInterface = "isSdelivery") isSdelivery: Boolean?,
        @hoV(asInterface = "isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV(asInterface = "canBuySingle") canBuySingle: Boolean?,
        @hoV(asInterface = "excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV(asInterface = "isSaleProduct") isSaleProduct: Boolean?,
        @hoV(asInterface = "recentProduct") recentProduct: Boolean?,
        @hoV(asInterface = "paletteIds") paletteIds: List<Long>,
        @hoV(asInterface = "includeKeywords") includeKeywords: List<String>,
        @hoV(asInterface = "excludeKeywords") excludeKeywords: List<String>,
        @hoV(asInterface = "thick") thick: List<Long>,
        @hoV(asInterface = "sheer") sheer: List<Long>,
        @hoV(asInterface = "stretch") stretch: List<Long>,
        @hoV(asInterface = "lining") lining: List<Long>,
        @hoV(asInterface = "laundryList") laundryList: List<Long>,
        @hoV(asInterface = "materialSeries") materialSeries: List<Long>,
        @hoV(asInterface = "detailSizes") detailSizes: List<String>,
        @hoV(asInterface = "buildingFilters") buildingFilters: String,
        @hoV(asInterface = "sleevesLength") sleevesLength: List<Long>,
        @hoV(asInterface = "categoriesLength") categoriesLength: List<Long>,
        @hoV(asInterface = "patterns") patterns: List<Long>,
        @hoV(asInterface = "partnerProductOnly") partnerProductOnly: Boolean?
    ): ResultGetSearch

    /**
     * buildingId goes into the path through hoX, while buildingFloorId is an optional query value.
     * The same filter names then follow as in searchProducts, minus the material and keyword
     * lists.
     */
    @hoM(asBinder = "composer/v2/product/building/{buildingId}")
    suspend fun getBuildingProducts(
        @hoX(asBinder = "buildingId") buildingId: Long,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
        @hoV(asInterface = "buildingFloorId") buildingFloorId: Long?,
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "paletteIds") paletteIds: List<Long>,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: List<Long>,
        @hoV(asInterface = "countryIds") countryIds: List<Long>,
        @hoV(asInterface = "priceLow") priceLow: String,
        @hoV(asInterface = "priceHigh") priceHigh: String,
        @hoV(asInterface = "isSdelivery") isSdelivery: Boolean?,
        @hoV(asInterface = "isSaleProduct") isSaleProduct: Boolean?,
        @hoV(asInterface = "isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV(asInterface = "canBuySingle") canBuySingle: Boolean?,
        @hoV(asInterface = "excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV(asInterface = "recentProduct") recentProduct: Boolean?
    ): ResultGetSearch

    /**
     * Every parameter is nullable, so callers may omit size or fetchStoreSearch entirely rather
     * than sending a placeholder value.
     */
    @hoM(asBinder = "retrieval/v1/ac/keyword")
    suspend fun autocompleteKeyword(
        @hoV(asInterface = "query") query: String?,
        @hoV(asInterface = "size") size: Long?,
        @hoV(asInterface = "fetchStoreSearch") fetchStoreSearch: Boolean?
    ): FilterResponse

    /**
     * This path begins with a slash while its neighbours do not. Whether that matters depends on
     * how the base URL is joined, so keep it as written unless the resolution rule is checked.
     */
    @hoM(asBinder = "/composer/v3/banner-brand/category/{ncdIdx}")
    suspend fun getCategoryBannerBrands(
        @hoX(asBinder = "ncdIdx") ncdIdx: Long,
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    @hoM(asBinder = "composer/v1/banner/category/{ncdIdx}")
    suspend fun getCategoryBanner(@hoX(asBinder = "ncdIdx") ncdIdx: Long): BrandInfo

    @hoM(asBinder = "retrieval/v1/search/product/trend")
    suspend fun getTrendingProducts(): SearchResultBatch

    /**
     * The category id comes from the path, so there is no ncdIdxs parameter here. countryIds is a
     * String on this endpoint, not the List<Long> used by searchProducts.
     */
    @hoM(asBinder = "composer/v2/product/category/{ncdIdx}")
    suspend fun getCategoryProducts(
        @hoX(asBinder = "ncdIdx") ncdIdx: Long,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "styleIds") styleIds: String,
        @hoV(asInterface = "countryIds") countryIds: String,
        @hoV(asInterface = "priceLow") priceLow: String,
        @hoV(asInterface = "priceHigh") priceHigh: String,
        @hoV(asInterface = "isSdelivery") isSdelivery: Boolean?,
        @hoV(asInterface = "isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV(asInterface = "canBuySingle") canBuySingle: Boolean?,
        @hoV(asInterface = "excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV(asInterface = "isSaleProduct") isSaleProduct: Boolean?,
        @hoV(asInterface = "recentProduct") recentProduct: Boolean?,
        @hoV(asInterface = "paletteIds") paletteIds: List<Long>,
        @hoV(asInterface = "includeKeywords") includeKeywords: List<String>,
        @hoV(asInterface = "excludeKeywords") excludeKeywords: List<String>,
        @hoV(asInterface = "thick") thick: List<Long>,
        @hoV(asInterface = "sheer") sheer: List<Long>,
        @hoV(asInterface = "stretch") stretch: List<Long>,
        @hoV(asInterface = "lining") lining: List<Long>,
        @hoV(asInterface = "materialSeries") materialSeries: List<Long>,
        @hoV(asInterface = "detailSizes") detailSizes: List<String>,
        @hoV(asInterface = "buildingFilters") buildingFilters: String,
        @hoV(asInterface = "sleevesLength") sleevesLength: List<Long>,
        @hoV(asInterface = "categoriesLength") categoriesLength: List<Long>,
        @hoV(asInterface = "patterns") patterns: List<Long>
    ): ResultGetSearch

    /**
     * The parameter list mirrors the product searches, so a count stays consistent with the list
     * it describes only if both calls get the same values. buildingId and buildingFloorId are
     * Strings here, while other methods take them as Long, and page is sent although a count is
     * returned.
     */
    @hoM(asBinder = "search/v1/filter/count")
    suspend fun getFilterCount(
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "styleIds") styleIds: String,
        @hoV(asInterface = "countryIds") countryIds: String,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: String,
        @hoV(asInterface = "priceLow") priceLow: String,
        @hoV(asInterface = "priceHigh") priceHigh: String,
        @hoV(asInterface = "isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV(asInterface = "isSchoice") isSchoice: Boolean?,
        @hoV(asInterface = "isSdelivery") isSdelivery: Boolean?,
        @hoV(asInterface = "canBuySingle") canBuySingle: Boolean?,
        @hoV(asInterface = "excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV(asInterface = "isSaleProduct") isSaleProduct: Boolean?,
        @hoV(asInterface = "recentProduct") recentProduct: Boolean?,
        @hoV(asInterface = "paletteIds") paletteIds: List<Long>,
        @hoV(asInterface = "wsIdx") wsIdx: Long?,
        @hoV(asInterface = "partnerProductOnly") partnerProductOnly: Boolean?,
        @hoV(asInterface = "screen") screen: String,
        @hoV(asInterface = "includeKeywords") includeKeywords: List<String>,
        @hoV(asInterface = "excludeKeywords") excludeKeywords: List<String>,
        @hoV(asInterface = "thick") thick: List<Long>,
        @hoV(asInterface = "sheer") sheer: List<Long>,
        @hoV(asInterface = "stretch") stretch: List<Long>,
        @hoV(asInterface = "lining") lining: List<Long>,
        @hoV(asInterface = "materialSeries") materialSeries: List<Long>,
        @hoV(asInterface = "detailSizes") detailSizes: List<String>,
        @hoV(asInterface = "buildingFilters") buildingFilters: String,
        @hoV(asInterface = "sort") sort: String,
        @hoV(asInterface = "sleevesLength") sleevesLength: List<Long>,
        @hoV(asInterface = "categoriesLength") categoriesLength: List<Long>,
        @hoV(asInterface = "patterns") patterns: List<Long>,
        @hoV(asInterface = "buildingId") buildingId: String,
        @hoV(asInterface = "buildingFloorId") buildingFloorId: String,
        @hoV(asInterface = "isOrder") isOrder: Boolean?,
        @hoV(asInterface = "startMonth") startMonth: String,
        @hoV(asInterface = "endMonth") endMonth: String,
        @hoV(asInterface = "page") page: Long
    ): CountContainer

    /**
     * wgIdx is a required Long with no default, so every banner lookup must supply one.
     */
    @hoM(asBinder = "composer/v1/banner/search")
    suspend fun searchBanners(
        @hoV(asInterface = "wgIdx") wgIdx: Long,
        @hoV(asInterface = "query") query: String
    ): ResultGetSearch

    /**
     * Unlike searchBannerBrands' category sibling, this one takes the category ids as a query list
     * rather than a path value.
     */
    @hoM(asBinder = "composer/v4/banner-brand/search")
    suspend fun searchBannerBrands(
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: List<Long>,
        @hoV(asInterface = "buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    /**
     * buildingFloorId is nullable, so omitting it is allowed, while buildingId is always required
     * by the path.
     */
    @hoM(asBinder = "composer/v2/banner-brand/building/{buildingId}")
    suspend fun getBuildingBannerBrands(
        @hoX(asBinder = "buildingId") buildingId: Long,
        @hoV(asInterface = "query") query: String,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: List<Long>,
        @hoV(asInterface = "buildingFloorId") buildingFloorId: Long?
    ): ResultBrandGroups

    /**
     * This is the only method with default arguments: everything except page, size and ncdIdxs
     * defaults to null. Named arguments are therefore needed when calling it, and ncdIdxs is a
     * required String here.
     */
    @hoM(asBinder = "search/v1/product/trade")
    suspend fun getTradeGoodsList(
        @hoV(asInterface = "query") query: String? = null,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
        @hoV(asInterface = "styleIds") styleIds: String? = null,
        @hoV(asInterface = "buildingId") buildingId: Long? = null,
        @hoV(asInterface = "buildingFloorId") buildingFloorId: Long? = null,
        @hoV(asInterface = "countryIds") countryIds: String? = null,
        @hoV(asInterface = "ncdIdxs") ncdIdxs: String,
        @hoV(asInterface = "priceLow") priceLow: String? = null,
        @hoV(asInterface = "priceHigh") priceHigh: String? = null,
        @hoV(asInterface = "isMbsShootExist") isMbsShootExist: Boolean? = null,
        @hoV(asInterface = "isSdelivery") isSdelivery: Boolean? = null,
        @hoV(asInterface = "canBuySingle") canBuySingle: Boolean? = null,
        @hoV(asInterface = "excludeSoldOut") excludeSoldOut: Boolean? = null,
        @hoV(asInterface = "isSaleProduct") isSaleProduct: Boolean? = null,
        @hoV(asInterface = "recentProduct") recentProduct: Boolean? = null,
        @hoV(asInterface = "paletteIds") paletteIds: List<Long>? = null,
        @hoV(asInterface = "includeKeywords") includeKeywords: List<String>? = null,
        @hoV(asInterface = "excludeKeywords") excludeKeywords: List<String>? = null,
        @hoV(asInterface = "thick") thick: List<Long>? = null,
        @hoV(asInterface = "sheer") sheer: List<Long>? = null,
        @hoV(asInterface = "stretch") stretch: List<Long>? = null,
        @hoV(asInterface = "lining") lining: List<Long>? = null,
        @hoV(asInterface = "materialSeries") materialSeries: List<Long>? = null,
        @hoV(asInterface = "detailSizes") detailSizes: List<String>? = null,
        @hoV(asInterface = "buildingFilters") buildingFilters: String? = null,
        @hoV(asInterface = "sleevesLength") sleevesLength: List<Long>? = null,
        @hoV(asInterface = "categoriesLength") categoriesLength: List<Long>? = null,
        @hoV(asInterface = "patterns") patterns: List<Long>? = null
    ): PageResult

}
