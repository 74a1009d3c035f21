/*
 * Retrofit interface for the filter's search-side calls: keyword suggestions, the filter
 * definitions, and a product count for a set of chosen filters. Each call is a suspend GET whose
 * arguments become query parameters, and its implementation comes from RetrofitServiceModuleIp.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested

import app.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitServiceFilterIp {

    /**
     * Each element of queries is sent as its own queries parameter, so ["a","b"] becomes
     * ?queries=a&queries=b, and an empty list adds no parameter.
     */
    @GET("search/v2/keyword/suggested")
    suspend fun getKeywordSuggested(@Query("queries") queries: List<String>) : ResultKeywordSuggested

    @GET("retrieval/v1/filter/product")
    suspend fun getFilterInfo() : ResultFilterInfo

    /**
     * Builds one request from the current filter state. Retrofit drops any null argument, so only
     * the filters that are set reach the server. List arguments repeat their key once per element,
     * so paletteIds [3, 7] gives paletteIds=3&paletteIds=7. Several Kotlin names differ from their
     * query keys: madeInCountryIds goes out as countryIds, hasOrdered as isOrder, thickness as
     * thick and rangeYearAndMonthStart as startMonth. When renaming, keep the annotation strings.
     * page is never null and defaults to 1. The body is deserialized into the base ApiResponse
     * type.
     */
    @GET("search/v1/product/filter-count")
    suspend fun getProductFilterCount(
        @Query("query") query:               String?,
        @Query("styleIds") styleIds:                   String?,
        @Query("countryIds") madeInCountryIds:          String?,
        @Query("ncdIdxs") ncdIdxList:                 String?,
        @Query("priceLow") priceLow:                   String?,
        @Query("priceHigh") priceHigh:                 String?,
        @Query("isMbsShootExist") isMbsShootExist:             Boolean?,
        @Query("isSchoice") isSChoice:                  Boolean?,
        @Query("isSdelivery") isSDelivery:               Boolean?,
        @Query("canBuySingle") canBuySingle:              Boolean?,
        @Query("excludeSoldOut") excludeSoldOut:            Boolean?,
        @Query("isSaleProduct") isSaleProduct:             Boolean?,
        @Query("recentProduct") isRecentProduct:             Boolean?,
        @Query("paletteIds") paletteIds:                  List<Long>?,
        @Query("wsIdx") wsIdx:                        Long?,
        @Query("isPublic") isPublic:                     Boolean?,
        @Query("screen") screen:                       String?,
        @Query("includeKeywords") includeKeywords:             List<String>?,
        @Query("excludeKeywords") excludeKeywords:             List<String>?,
        @Query("thick") thickness:                     List<Long>?,
        @Query("sheer") transparency:                  List<Long>?,
        @Query("stretch") elasticity:                    List<Long>?,
        @Query("lining") lining:                       List<Long>?,
        @Query("materialSeries") material:                     List<Long>?,
        @Query("detailSizes") sizes:                        List<String>?,
        @Query("buildingFilters") buildings:                    String?,
        @Query("sort") sort:                           String?,
        @Query("sleevesLength") sleevesLength:                 List<Long>?,
        @Query("categoriesLength") categoriesLength:              List<Long>?,
        @Query("patterns") patterns:                       List<Long>?,
        @Query("buildingId") buildingId:                     String?,
        @Query("buildingFloorId") buildingFloorId:               String?,
        @Query("isOrder") hasOrdered:                      Boolean?,
        @Query("myGoodCategoryId") myGoodsFolderId:             Long?,
        @Query("startMonth") rangeYearAndMonthStart:           String?,
        @Query("endMonth") rangeYearAndMonthEnd:             String?,
        @Query("page") page:                         Long = 1
    ) : ApiResponse
}
