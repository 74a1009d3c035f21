/*
 * Declares a Retrofit service in which each suspend method sends one HTTP request and returns the
 * decoded body. The endpoints cover keyword logging and top keywords, similar and trending
 * products, product lists filtered by query, category or building, autocomplete, banners, filter
 * counts and trade listings. Retrofit builds the implementation from the annotations, so the
 * annotation strings are what reach the server, not the Kotlin names. The interface holds no
 * state, and none of its methods calls another. The same filter names recur across methods with
 * different types, so each signature has to be edited on its own.
 */
package app.network

import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each suspend method maps one endpoint. The path sits in the annotation on the method, Query binds
 * a parameter to a named query value, and Path fills the matching {placeholder} in the path, so the
 * name inside Path must match the braces exactly.
 */
interface SearchApi2 {
    /**
     * Unlike the other methods this one uses POST rather than GET, so it must not be grouped with
     * the read calls when changing annotations. Its only input is the query.
     */
    @POST("retrieval/v1/log/search/product/keyword-direct")
    suspend fun logKeywordDirect(@Query("query") query: String): ApiResponse2

    /**
     * Takes no arguments. This v1 call and the v2 call below use different paths and decode into
     * different types, so switching between them also changes how the caller must handle the
     * result.
     */
    @GET("composer/v1/keyword/top")
    suspend fun getTopKeywords(): TimetableState

    /**
     * Version 2 of the top-keyword path, decoded into DateKeywordContainer instead of
     * TimetableState.
     */
    @GET("composer/v2/keyword/top")
    suspend fun getTopKeywordsV2(): DateKeywordContainer

    /**
     * Sends no query values at all and decodes into the same ResultGetSearch type as the similar,
     * back-ad, search, building and category product calls.
     */
    @GET("retrieval/v1/search/product/recent/similar")
    suspend fun getRecentSimilarProducts(): ResultGetSearch

    /** The goods that look like one goods (the image search of the goods detail); the sources name no path, so this one is chosen. */
    @GET("retrieval/v1/search/product/similar")
    suspend fun getSimilarProducts(@Query("wgIdx") wgIdx: Long): ResultGetSearch

    /** The back ad of a goods clicked in a search goods list; the sources name no path, so this one is chosen. */
    @GET("retrieval/v1/search/product/back-ad")
    suspend fun getBackAdProducts(@Query("reqProdCd") reqProdCd: Long, @Query("lookupKey") lookupKey: String): ResultGetSearch

    /**
     * Each List parameter becomes one repeated query value per element: ncdIdxs = [3, 7] gives
     * ncdIdxs=3&ncdIdxs=7, and an empty list adds nothing. A null Boolean drops its parameter, so
     * null leaves that filter unset while false is sent as false. The non-null String parameters
     * are always written. styleIds is a single String while ncdIdxs and countryIds are lists, so
     * the caller must join the style ids before passing them.
     */
    @GET("composer/v2/product/search")
    suspend fun searchProducts(
        @Query("query") query: String,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("styleIds") styleIds: String,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("countryIds") countryIds: List<Long>,
        @Query("priceLow") priceLow: String,
        @Query("priceHigh") priceHigh: String,
        @Query("isSchoice") isSchoice: Boolean?,
        @Query("isSdelivery") isSdelivery: Boolean?,
        @Query("isMbsShootExist") isMbsShootExist: Boolean?,
        @Query("canBuySingle") canBuySingle: Boolean?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean?,
        @Query("isSaleProduct") isSaleProduct: Boolean?,
        @Query("recentProduct") recentProduct: Boolean?,
        @Query("paletteIds") paletteIds: List<Long>,
        @Query("includeKeywords") includeKeywords: List<String>,
        @Query("excludeKeywords") excludeKeywords: List<String>,
        @Query("thick") thick: List<Long>,
        @Query("sheer") sheer: List<Long>,
        @Query("stretch") stretch: List<Long>,
        @Query("lining") lining: List<Long>,
        @Query("laundryList") laundryList: List<Long>,
        @Query("materialSeries") materialSeries: List<Long>,
        @Query("detailSizes") detailSizes: List<String>,
        @Query("buildingFilters") buildingFilters: String,
        @Query("sleevesLength") sleevesLength: List<Long>,
        @Query("categoriesLength") categoriesLength: List<Long>,
        @Query("patterns") patterns: List<Long>,
        @Query("partnerProductOnly") partnerProductOnly: Boolean?
    ): ResultGetSearch

    /**
     * buildingId goes into the path through Path, while buildingFloorId is an optional query value.
     * The same filter names then follow as in searchProducts, minus the material and keyword
     * lists.
     */
    @GET("composer/v2/product/building/{buildingId}")
    suspend fun getBuildingProducts(
        @Path("buildingId") buildingId: Long,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("buildingFloorId") buildingFloorId: Long?,
        @Query("query") query: String,
        @Query("paletteIds") paletteIds: List<Long>,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("countryIds") countryIds: List<Long>,
        @Query("priceLow") priceLow: String,
        @Query("priceHigh") priceHigh: String,
        @Query("isSdelivery") isSdelivery: Boolean?,
        @Query("isSaleProduct") isSaleProduct: Boolean?,
        @Query("isMbsShootExist") isMbsShootExist: Boolean?,
        @Query("canBuySingle") canBuySingle: Boolean?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean?,
        @Query("recentProduct") recentProduct: Boolean?
    ): ResultGetSearch

    /**
     * Every parameter is nullable, so a null query, size or fetchStoreSearch is left out of the
     * URL. If all three are null, the request goes to the bare path with no query string.
     */
    @GET("retrieval/v1/ac/keyword")
    suspend fun autocompleteKeyword(
        @Query("query") query: String?,
        @Query("size") size: Long?,
        @Query("fetchStoreSearch") fetchStoreSearch: Boolean?
    ): FilterResponse

    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than append
     * it to the base URL's path, unlike the other paths here. The two resolve alike only when the
     * base URL has no path segment. The query and buildingFilters strings are always sent.
     */
    @GET("/composer/v3/banner-brand/category/{ncdIdx}")
    suspend fun getCategoryBannerBrands(
        @Path("ncdIdx") ncdIdx: Long,
        @Query("query") query: String,
        @Query("buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    /**
     * Sends only the category id, as a path segment, with no query or building filter, and decodes
     * into BrandInfo rather than ResultBrandGroups.
     */
    @GET("composer/v1/banner/category/{ncdIdx}")
    suspend fun getCategoryBanner(@Path("ncdIdx") ncdIdx: Long): BrandInfo

    /**
     * Takes no arguments and decodes into SearchResultBatch rather than ResultGetSearch.
     */
    @GET("retrieval/v1/search/product/trend")
    suspend fun getTrendingProducts(): SearchResultBatch

    /**
     * Follows searchProducts, but the category moves from the ncdIdxs list into the path. Here
     * countryIds is a single String, so a caller reusing searchProducts arguments must join the
     * country list itself. isSchoice, laundryList and partnerProductOnly are absent.
     */
    @GET("composer/v2/product/category/{ncdIdx}")
    suspend fun getCategoryProducts(
        @Path("ncdIdx") ncdIdx: Long,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("query") query: String,
        @Query("styleIds") styleIds: String,
        @Query("countryIds") countryIds: String,
        @Query("priceLow") priceLow: String,
        @Query("priceHigh") priceHigh: String,
        @Query("isSdelivery") isSdelivery: Boolean?,
        @Query("isMbsShootExist") isMbsShootExist: Boolean?,
        @Query("canBuySingle") canBuySingle: Boolean?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean?,
        @Query("isSaleProduct") isSaleProduct: Boolean?,
        @Query("recentProduct") recentProduct: Boolean?,
        @Query("paletteIds") paletteIds: List<Long>,
        @Query("includeKeywords") includeKeywords: List<String>,
        @Query("excludeKeywords") excludeKeywords: List<String>,
        @Query("thick") thick: List<Long>,
        @Query("sheer") sheer: List<Long>,
        @Query("stretch") stretch: List<Long>,
        @Query("lining") lining: List<Long>,
        @Query("materialSeries") materialSeries: List<Long>,
        @Query("detailSizes") detailSizes: List<String>,
        @Query("buildingFilters") buildingFilters: String,
        @Query("sleevesLength") sleevesLength: List<Long>,
        @Query("categoriesLength") categoriesLength: List<Long>,
        @Query("patterns") patterns: List<Long>
    ): ResultGetSearch

    /**
     * styleIds, countryIds and ncdIdxs are single strings here rather than lists. buildingId and
     * buildingFloorId are also query strings, not a path segment or Longs as in
     * getBuildingProducts. screen and sort are always sent, and a null Boolean or null wsIdx is
     * left out of the URL.
     */
    @GET("search/v1/filter/count")
    suspend fun getFilterCount(
        @Query("query") query: String,
        @Query("styleIds") styleIds: String,
        @Query("countryIds") countryIds: String,
        @Query("ncdIdxs") ncdIdxs: String,
        @Query("priceLow") priceLow: String,
        @Query("priceHigh") priceHigh: String,
        @Query("isMbsShootExist") isMbsShootExist: Boolean?,
        @Query("isSchoice") isSchoice: Boolean?,
        @Query("isSdelivery") isSdelivery: Boolean?,
        @Query("canBuySingle") canBuySingle: Boolean?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean?,
        @Query("isSaleProduct") isSaleProduct: Boolean?,
        @Query("recentProduct") recentProduct: Boolean?,
        @Query("paletteIds") paletteIds: List<Long>,
        @Query("wsIdx") wsIdx: Long?,
        @Query("partnerProductOnly") partnerProductOnly: Boolean?,
        @Query("screen") screen: String,
        @Query("includeKeywords") includeKeywords: List<String>,
        @Query("excludeKeywords") excludeKeywords: List<String>,
        @Query("thick") thick: List<Long>,
        @Query("sheer") sheer: List<Long>,
        @Query("stretch") stretch: List<Long>,
        @Query("lining") lining: List<Long>,
        @Query("materialSeries") materialSeries: List<Long>,
        @Query("detailSizes") detailSizes: List<String>,
        @Query("buildingFilters") buildingFilters: String,
        @Query("sort") sort: String,
        @Query("sleevesLength") sleevesLength: List<Long>,
        @Query("categoriesLength") categoriesLength: List<Long>,
        @Query("patterns") patterns: List<Long>,
        @Query("buildingId") buildingId: String,
        @Query("buildingFloorId") buildingFloorId: String,
        @Query("isOrder") isOrder: Boolean?,
        @Query("startMonth") startMonth: String,
        @Query("endMonth") endMonth: String,
        @Query("page") page: Long
    ): CountContainer

    /**
     * wgIdx and query are both required and always sent. The body decodes into the product-list
     * type ResultGetSearch, not the ResultBrandGroups of the banner-brand calls.
     */
    @GET("composer/v1/banner/search")
    suspend fun searchBanners(
        @Query("wgIdx") wgIdx: Long,
        @Query("query") query: String
    ): ResultGetSearch

    /**
     * ncdIdxs repeats once per element, so an empty list sends no category value. The category
     * variant above takes one ncdIdx in the path instead.
     */
    @GET("composer/v4/banner-brand/search")
    suspend fun searchBannerBrands(
        @Query("query") query: String,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("buildingFilters") buildingFilters: String
    ): ResultBrandGroups

    /**
     * The building id fills the path. buildingFloorId is optional, and a null floor is left out of
     * the URL.
     */
    @GET("composer/v2/banner-brand/building/{buildingId}")
    suspend fun getBuildingBannerBrands(
        @Path("buildingId") buildingId: Long,
        @Query("query") query: String,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("buildingFloorId") buildingFloorId: Long?
    ): ResultBrandGroups

    /**
     * Only page, size and ncdIdxs lack defaults, so callers pass the filters they need by name and
     * every other parameter stays null and is left out of the request. ncdIdxs is a non-null
     * String and is always written. The body decodes into PageResult.
     */
    @GET("search/v1/product/trade")
    suspend fun getTradeGoodsList(
        @Query("query") query: String? = null,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("styleIds") styleIds: String? = null,
        @Query("buildingId") buildingId: Long? = null,
        @Query("buildingFloorId") buildingFloorId: Long? = null,
        @Query("countryIds") countryIds: String? = null,
        @Query("ncdIdxs") ncdIdxs: String,
        @Query("priceLow") priceLow: String? = null,
        @Query("priceHigh") priceHigh: String? = null,
        @Query("isMbsShootExist") isMbsShootExist: Boolean? = null,
        @Query("isSdelivery") isSdelivery: Boolean? = null,
        @Query("canBuySingle") canBuySingle: Boolean? = null,
        @Query("excludeSoldOut") excludeSoldOut: Boolean? = null,
        @Query("isSaleProduct") isSaleProduct: Boolean? = null,
        @Query("recentProduct") recentProduct: Boolean? = null,
        @Query("paletteIds") paletteIds: List<Long>? = null,
        @Query("includeKeywords") includeKeywords: List<String>? = null,
        @Query("excludeKeywords") excludeKeywords: List<String>? = null,
        @Query("thick") thick: List<Long>? = null,
        @Query("sheer") sheer: List<Long>? = null,
        @Query("stretch") stretch: List<Long>? = null,
        @Query("lining") lining: List<Long>? = null,
        @Query("materialSeries") materialSeries: List<Long>? = null,
        @Query("detailSizes") detailSizes: List<String>? = null,
        @Query("buildingFilters") buildingFilters: String? = null,
        @Query("sleevesLength") sleevesLength: List<Long>? = null,
        @Query("categoriesLength") categoriesLength: List<Long>? = null,
        @Query("patterns") patterns: List<Long>? = null
    ): PageResult

}
