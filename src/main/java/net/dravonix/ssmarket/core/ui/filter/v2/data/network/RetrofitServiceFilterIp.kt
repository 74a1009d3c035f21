package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested

import common.ApiResponse
import common.Endpoint
import common.QueryParam

/**
 * Every filter parameter except page is nullable, so callers pass null for filters they leave
 * unset.
 */
interface RetrofitServiceFilterIp {

    /**
     * The whole queries list is sent under the single "queries" field.
     */
    @Endpoint(type = "search/v2/keyword/suggested")
    suspend fun getKeywordSuggested(@QueryParam(field = "queries") queries: List<String>) : ResultKeywordSuggested

    @Endpoint(type = "retrieval/v1/filter/product")
    suspend fun getFilterInfo() : ResultFilterInfo

    /**
     * Several Kotlin names differ from their query keys (thickness as "thick", transparency as
     * "sheer", elasticity as "stretch", hasOrdered as "isOrder"), so match on the field value, not
     * the parameter name. Page defaults to 1, and the result is read only as a plain ApiResponse.
     */
    @Endpoint(type = "search/v1/product/filter-count")
    suspend fun getProductFilterCount(
        @QueryParam(field = "query") query:               String?,
        @QueryParam(field = "styleIds") styleIds:                   String?,
        @QueryParam(field = "countryIds") madeInCountryIds:          String?,
        @QueryParam(field = "ncdIdxs") ncdIdxList:                 String?,
        @QueryParam(field = "priceLow") priceLow:                   String?,
        @QueryParam(field = "priceHigh") priceHigh:                 String?,
        @QueryParam(field = "isMbsShootExist") isMbsShootExist:             Boolean?,
        @QueryParam(field = "isSchoice") isSChoice:                  Boolean?,
        @QueryParam(field = "isSdelivery") isSDelivery:               Boolean?,
        @QueryParam(field = "canBuySingle") canBuySingle:              Boolean?,
        @QueryParam(field = "excludeSoldOut") excludeSoldOut:            Boolean?,
        @QueryParam(field = "isSaleProduct") isSaleProduct:             Boolean?,
        @QueryParam(field = "recentProduct") isRecentProduct:             Boolean?,
        @QueryParam(field = "paletteIds") paletteIds:                  List<Long>?,
        @QueryParam(field = "wsIdx") wsIdx:                        Long?,
        @QueryParam(field = "isPublic") isPublic:                     Boolean?,
        @QueryParam(field = "screen") screen:                       String?,
        @QueryParam(field = "includeKeywords") includeKeywords:             List<String>?,
        @QueryParam(field = "excludeKeywords") excludeKeywords:             List<String>?,
        @QueryParam(field = "thick") thickness:                     List<Long>?,
        @QueryParam(field = "sheer") transparency:                  List<Long>?,
        @QueryParam(field = "stretch") elasticity:                    List<Long>?,
        @QueryParam(field = "lining") lining:                       List<Long>?,
        @QueryParam(field = "materialSeries") material:                     List<Long>?,
        @QueryParam(field = "detailSizes") sizes:                        List<String>?,
        @QueryParam(field = "buildingFilters") buildings:                    String?,
        @QueryParam(field = "sort") sort:                           String?,
        @QueryParam(field = "sleevesLength") sleevesLength:                 List<Long>?,
        @QueryParam(field = "categoriesLength") categoriesLength:              List<Long>?,
        @QueryParam(field = "patterns") patterns:                       List<Long>?,
        @QueryParam(field = "buildingId") buildingId:                     String?,
        @QueryParam(field = "buildingFloorId") buildingFloorId:               String?,
        @QueryParam(field = "isOrder") hasOrdered:                      Boolean?,
        @QueryParam(field = "myGoodCategoryId") myGoodsFolderId:             Long?,
        @QueryParam(field = "startMonth") rangeYearAndMonthStart:           String?,
        @QueryParam(field = "endMonth") rangeYearAndMonthEnd:             String?,
        @QueryParam(field = "page") page:                         Long = 1
    ) : ApiResponse
}
