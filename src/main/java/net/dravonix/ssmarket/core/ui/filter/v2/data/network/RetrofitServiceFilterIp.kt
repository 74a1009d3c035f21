package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested

import app.network.ApiResponse
import app.network.Endpoint
import app.network.QueryParam

/**
 * Every filter parameter except page is nullable, so callers pass null for filters they leave
 * unset.
 */
interface RetrofitServiceFilterIp {

    /**
     * The whole queries list is sent under the single "queries" field.
     */
    @Endpoint("search/v2/keyword/suggested")
    suspend fun getKeywordSuggested(@QueryParam("queries") queries: List<String>) : ResultKeywordSuggested

    @Endpoint("retrieval/v1/filter/product")
    suspend fun getFilterInfo() : ResultFilterInfo

    /**
     * Several Kotlin names differ from their query keys (thickness as "thick", transparency as
     * "sheer", elasticity as "stretch", hasOrdered as "isOrder"), so match on the field value, not
     * the parameter name. Page defaults to 1, and the result is read only as a plain ApiResponse.
     */
    @Endpoint("search/v1/product/filter-count")
    suspend fun getProductFilterCount(
        @QueryParam("query") query:               String?,
        @QueryParam("styleIds") styleIds:                   String?,
        @QueryParam("countryIds") madeInCountryIds:          String?,
        @QueryParam("ncdIdxs") ncdIdxList:                 String?,
        @QueryParam("priceLow") priceLow:                   String?,
        @QueryParam("priceHigh") priceHigh:                 String?,
        @QueryParam("isMbsShootExist") isMbsShootExist:             Boolean?,
        @QueryParam("isSchoice") isSChoice:                  Boolean?,
        @QueryParam("isSdelivery") isSDelivery:               Boolean?,
        @QueryParam("canBuySingle") canBuySingle:              Boolean?,
        @QueryParam("excludeSoldOut") excludeSoldOut:            Boolean?,
        @QueryParam("isSaleProduct") isSaleProduct:             Boolean?,
        @QueryParam("recentProduct") isRecentProduct:             Boolean?,
        @QueryParam("paletteIds") paletteIds:                  List<Long>?,
        @QueryParam("wsIdx") wsIdx:                        Long?,
        @QueryParam("isPublic") isPublic:                     Boolean?,
        @QueryParam("screen") screen:                       String?,
        @QueryParam("includeKeywords") includeKeywords:             List<String>?,
        @QueryParam("excludeKeywords") excludeKeywords:             List<String>?,
        @QueryParam("thick") thickness:                     List<Long>?,
        @QueryParam("sheer") transparency:                  List<Long>?,
        @QueryParam("stretch") elasticity:                    List<Long>?,
        @QueryParam("lining") lining:                       List<Long>?,
        @QueryParam("materialSeries") material:                     List<Long>?,
        @QueryParam("detailSizes") sizes:                        List<String>?,
        @QueryParam("buildingFilters") buildings:                    String?,
        @QueryParam("sort") sort:                           String?,
        @QueryParam("sleevesLength") sleevesLength:                 List<Long>?,
        @QueryParam("categoriesLength") categoriesLength:              List<Long>?,
        @QueryParam("patterns") patterns:                       List<Long>?,
        @QueryParam("buildingId") buildingId:                     String?,
        @QueryParam("buildingFloorId") buildingFloorId:               String?,
        @QueryParam("isOrder") hasOrdered:                      Boolean?,
        @QueryParam("myGoodCategoryId") myGoodsFolderId:             Long?,
        @QueryParam("startMonth") rangeYearAndMonthStart:           String?,
        @QueryParam("endMonth") rangeYearAndMonthEnd:             String?,
        @QueryParam("page") page:                         Long = 1
    ) : ApiResponse
}
