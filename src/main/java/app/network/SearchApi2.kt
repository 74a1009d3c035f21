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
    @hoS("retrieval/v1/log/search/product/keyword-direct")
    suspend fun logKeywordDirect(@hoV("query") query: String): ApiResponse2

    /**
     * Both top-keyword versions stay declared because they return different types. Moving callers
     * from one to the other means changing how they read the result, not just the path.
     */
    @hoM("composer/v1/keyword/top")
    suspend fun getTopKeywords(): TimetableState

    @hoM("composer/v2/keyword/top")
    suspend fun getTopKeywordsV2(): DateKeywordContainer

    @hoM("retrieval/v1/search/product/recent/similar")
    suspend fun getRecentSimilarProducts(): ResultGetSearch

    /** The goods that look like one goods (the image search of the goods detail); the sources name no path, so this one is chosen. */
    @hoM("retrieval/v1/search/product/similar")
    suspend fun getSimilarProducts(@hoV("wgIdx") wgIdx: Long): ResultGetSearch

    /** The back ad of a goods clicked in a search goods list; the sources name no path, so this one is chosen. */
    @hoM("retrieval/v1/search/product/back-ad")
    suspend fun getBackAdProducts(@hoV("reqProdCd") reqProdCd: Long, @hoV("lookupKey") lookupKey: String): ResultGetSearch

    /**
     * The filter set here overlaps with getCategoryProducts and getFilterCount, but the types
     * differ. ncdIdxs and countryIds are lists here, while getFilterCount takes them as single
     * strings, so a caller sharing filter state must convert them per endpoint. Nullable Boolean
     * flags can be passed as null, unlike the non-null lists and strings, which must always be
     * supplied even when empty.
     */
    @hoM("composer/v2/product/search")
    suspend fun searchProducts(
        @hoV("query") query: String,
        @hoV("page") page: Long,
        @hoV("size") size: Long,
        @hoV("styleIds") styleIds: String,
        @hoV("ncdIdxs") ncdIdxs: List<Long>,
        @hoV("countryIds") countryIds: List<Long>,
        @hoV("priceLow") priceLow: String,
        @hoV("priceHigh") priceHigh: String,
        @hoV("isSchoice") isSchoice: Boolean?,
        @hoV("isSdelivery") isSdelivery: Boolean?,
        @hoV("isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV("canBuySingle") canBuySingle: Boolean?,
        @hoV("excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV("isSaleProduct") isSaleProduct: Boolean?,
        @hoV("recentProduct") recentProduct: Boolean?,
        @hoV("paletteIds") paletteIds: List<Long>,
        @hoV("includeKeywords") includeKeywords: List<String>,
        @hoV("excludeKeywords") excludeKeywords: List<String>,
        @hoV("thick") thick: List<Long>,
        @hoV("sheer") sheer: List<Long>,
        @hoV("stretch") stretch: List<Long>,
        @hoV("lining") lining: List<Long>,
        @hoV("laundryList") laundryList: List<Long>,
        @hoV("materialSeries") materialSeries: List<Long>,
        @hoV("detailSizes") detailSizes: List<String>,
        @hoV("buildingFilters") buildingFilters: String,
        @hoV("sleevesLength") sleevesLength: List<Long>,
        @hoV("categoriesLength") categoriesLength: List<Long>,
        @hoV("patterns") patterns: List<Long>,
        @hoV("partnerProductOnly") partnerProductOnly: Boolean?
    ): ResultGetSearch

    /**
     * buildingId goes into the path through hoX, while buildingFloorId is an optional query value.
     * The same filter names then follow as in searchProducts, minus the material and keyword
     * lists.
     */
    @hoM("composer/v2/product/building/{buildingId}")
    suspend fun getBuildingProducts(
        @hoX("buildingId") buildingId: Long,
        @hoV("page") page: Long,
        @hoV("size") size: Long,
        @hoV("buildingFloorId") buildingFloorId: Long?,
        @hoV("query") query: String,
        @hoV("paletteIds") paletteIds: List<Long>,
        @hoV("ncdIdxs") ncdIdxs: List<Long>,
        @hoV("countryIds") countryIds: List<Long>,
        @hoV("priceLow") priceLow: String,
        @hoV("priceHigh") priceHigh: String,
        @hoV("isSdelivery") isSdelivery: Boolean?,
        @hoV("isSaleProduct") isSaleProduct: Boolean?,
        @hoV("isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV("canBuySingle") canBuySingle: Boolean?,
        @hoV("excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV("recentProduct") recentProduct: Boolean?
    ): ResultGetSearch

    /**
     * Every parameter is nullable, so callers may omit size or fetchStoreSearch entirely rather
     * than sending a placeholder value.
     */
    @hoM("retrieval/v1/ac/keyword")
    suspend fun autocompleteKeyword(
        @hoV("query") query: String?,
        @hoV("size") size: Long?,
        @hoV("fetchStoreSearch") fetchStoreSearch: Boolean?
    ): FilterResponse

    /**
     * This path begins with a slash while its neighbours do not. Whether that matters depends on
     * how the base URL is joined, so keep it as written unless the resolution rule is checked.
     */
    @hoM("/composer/v3/banner-brand/category/{ncdIdx}")
    suspend fun getCategoryBannerBrands(
        @hoX("ncdIdx") ncdIdx: Long,
        @hoV("query") query: String,
        @hoV("buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    @hoM("composer/v1/banner/category/{ncdIdx}")
    suspend fun getCategoryBanner(@hoX("ncdIdx") ncdIdx: Long): BrandInfo

    @hoM("retrieval/v1/search/product/trend")
    suspend fun getTrendingProducts(): SearchResultBatch

    /**
     * The category id comes from the path, so there is no ncdIdxs parameter here. countryIds is a
     * String on this endpoint, not the List<Long> used by searchProducts.
     */
    @hoM("composer/v2/product/category/{ncdIdx}")
    suspend fun getCategoryProducts(
        @hoX("ncdIdx") ncdIdx: Long,
        @hoV("page") page: Long,
        @hoV("size") size: Long,
        @hoV("query") query: String,
        @hoV("styleIds") styleIds: String,
        @hoV("countryIds") countryIds: String,
        @hoV("priceLow") priceLow: String,
        @hoV("priceHigh") priceHigh: String,
        @hoV("isSdelivery") isSdelivery: Boolean?,
        @hoV("isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV("canBuySingle") canBuySingle: Boolean?,
        @hoV("excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV("isSaleProduct") isSaleProduct: Boolean?,
        @hoV("recentProduct") recentProduct: Boolean?,
        @hoV("paletteIds") paletteIds: List<Long>,
        @hoV("includeKeywords") includeKeywords: List<String>,
        @hoV("excludeKeywords") excludeKeywords: List<String>,
        @hoV("thick") thick: List<Long>,
        @hoV("sheer") sheer: List<Long>,
        @hoV("stretch") stretch: List<Long>,
        @hoV("lining") lining: List<Long>,
        @hoV("materialSeries") materialSeries: List<Long>,
        @hoV("detailSizes") detailSizes: List<String>,
        @hoV("buildingFilters") buildingFilters: String,
        @hoV("sleevesLength") sleevesLength: List<Long>,
        @hoV("categoriesLength") categoriesLength: List<Long>,
        @hoV("patterns") patterns: List<Long>
    ): ResultGetSearch

    /**
     * The parameter list mirrors the product searches, so a count stays consistent with the list
     * it describes only if both calls get the same values. buildingId and buildingFloorId are
     * Strings here, while other methods take them as Long, and page is sent although a count is
     * returned.
     */
    @hoM("search/v1/filter/count")
    suspend fun getFilterCount(
        @hoV("query") query: String,
        @hoV("styleIds") styleIds: String,
        @hoV("countryIds") countryIds: String,
        @hoV("ncdIdxs") ncdIdxs: String,
        @hoV("priceLow") priceLow: String,
        @hoV("priceHigh") priceHigh: String,
        @hoV("isMbsShootExist") isMbsShootExist: Boolean?,
        @hoV("isSchoice") isSchoice: Boolean?,
        @hoV("isSdelivery") isSdelivery: Boolean?,
        @hoV("canBuySingle") canBuySingle: Boolean?,
        @hoV("excludeSoldOut") excludeSoldOut: Boolean?,
        @hoV("isSaleProduct") isSaleProduct: Boolean?,
        @hoV("recentProduct") recentProduct: Boolean?,
        @hoV("paletteIds") paletteIds: List<Long>,
        @hoV("wsIdx") wsIdx: Long?,
        @hoV("partnerProductOnly") partnerProductOnly: Boolean?,
        @hoV("screen") screen: String,
        @hoV("includeKeywords") includeKeywords: List<String>,
        @hoV("excludeKeywords") excludeKeywords: List<String>,
        @hoV("thick") thick: List<Long>,
        @hoV("sheer") sheer: List<Long>,
        @hoV("stretch") stretch: List<Long>,
        @hoV("lining") lining: List<Long>,
        @hoV("materialSeries") materialSeries: List<Long>,
        @hoV("detailSizes") detailSizes: List<String>,
        @hoV("buildingFilters") buildingFilters: String,
        @hoV("sort") sort: String,
        @hoV("sleevesLength") sleevesLength: List<Long>,
        @hoV("categoriesLength") categoriesLength: List<Long>,
        @hoV("patterns") patterns: List<Long>,
        @hoV("buildingId") buildingId: String,
        @hoV("buildingFloorId") buildingFloorId: String,
        @hoV("isOrder") isOrder: Boolean?,
        @hoV("startMonth") startMonth: String,
        @hoV("endMonth") endMonth: String,
        @hoV("page") page: Long
    ): CountContainer

    /**
     * wgIdx is a required Long with no default, so every banner lookup must supply one.
     */
    @hoM("composer/v1/banner/search")
    suspend fun searchBanners(
        @hoV("wgIdx") wgIdx: Long,
        @hoV("query") query: String
    ): ResultGetSearch

    /**
     * Unlike searchBannerBrands' category sibling, this one takes the category ids as a query list
     * rather than a path value.
     */
    @hoM("composer/v4/banner-brand/search")
    suspend fun searchBannerBrands(
        @hoV("query") query: String,
        @hoV("ncdIdxs") ncdIdxs: List<Long>,
        @hoV("buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    /**
     * buildingFloorId is nullable, so omitting it is allowed, while buildingId is always required
     * by the path.
     */
    @hoM("composer/v2/banner-brand/building/{buildingId}")
    suspend fun getBuildingBannerBrands(
        @hoX("buildingId") buildingId: Long,
        @hoV("query") query: String,
        @hoV("ncdIdxs") ncdIdxs: List<Long>,
        @hoV("buildingFloorId") buildingFloorId: Long?
    ): ResultBrandGroups

    /**
     * This is the only method with default arguments: everything except page, size and ncdIdxs
     * defaults to null. Named arguments are therefore needed when calling it, and ncdIdxs is a
     * required String here.
     */
    @hoM("search/v1/product/trade")
    suspend fun getTradeGoodsList(
        @hoV("query") query: String? = null,
        @hoV("page") page: Long,
        @hoV("size") size: Long,
        @hoV("styleIds") styleIds: String? = null,
        @hoV("buildingId") buildingId: Long? = null,
        @hoV("buildingFloorId") buildingFloorId: Long? = null,
        @hoV("countryIds") countryIds: String? = null,
        @hoV("ncdIdxs") ncdIdxs: String,
        @hoV("priceLow") priceLow: String? = null,
        @hoV("priceHigh") priceHigh: String? = null,
        @hoV("isMbsShootExist") isMbsShootExist: Boolean? = null,
        @hoV("isSdelivery") isSdelivery: Boolean? = null,
        @hoV("canBuySingle") canBuySingle: Boolean? = null,
        @hoV("excludeSoldOut") excludeSoldOut: Boolean? = null,
        @hoV("isSaleProduct") isSaleProduct: Boolean? = null,
        @hoV("recentProduct") recentProduct: Boolean? = null,
        @hoV("paletteIds") paletteIds: List<Long>? = null,
        @hoV("includeKeywords") includeKeywords: List<String>? = null,
        @hoV("excludeKeywords") excludeKeywords: List<String>? = null,
        @hoV("thick") thick: List<Long>? = null,
        @hoV("sheer") sheer: List<Long>? = null,
        @hoV("stretch") stretch: List<Long>? = null,
        @hoV("lining") lining: List<Long>? = null,
        @hoV("materialSeries") materialSeries: List<Long>? = null,
        @hoV("detailSizes") detailSizes: List<String>? = null,
        @hoV("buildingFilters") buildingFilters: String? = null,
        @hoV("sleevesLength") sleevesLength: List<Long>? = null,
        @hoV("categoriesLength") categoriesLength: List<Long>? = null,
        @hoV("patterns") patterns: List<Long>? = null
    ): PageResult

}
