/*
 * Retrofit service for the product filter screen. It loads the filter definitions, fetches
 * suggested keywords and requests a result count for a combined set of filter criteria.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface ProductFilterApi {
    @GET("retrieval/v1/filter/product")
    suspend fun getProductFilter(): AttributesHolder

    /**
     * Retrofit sends the list as one repeated pair per element, for example queries=a&queries=b.
     */
    @GET("search/v2/keyword/suggested")
    suspend fun getSuggestedKeywords(@Query("queries") queries: List<String>): ClothesContent

    @GET("search/v1/product/filter-count")
    suspend fun getProductFilterCount(
        @Query("query") query: String?,
        @Query("styleIds") styleIds: String?,
        @Query("countryIds") countryIds: String?,
        @Query("ncdIdxs") ncdIdxs: String?,
        @Query("priceLow") priceLow: String?,
        @Query("priceHigh") priceHigh: String?,
        @Query("isMbsShootExist") isMbsShootExist: Boolean?,
        @Query("isSchoice") isSchoice: Boolean?,
        @Query("isSdelivery") isSdelivery: Boolean?,
        @Query("canBuySingle") canBuySingle: Boolean?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean?,
        @Query("isSaleProduct") isSaleProduct: Boolean?,
        @Query("recentProduct") recentProduct: Boolean?,
        @Query("paletteIds") paletteIds: List<Long>?,
        @Query("wsIdx") wsIdx: Long?,
        @Query("isPublic") isPublic: Boolean?,
        @Query("screen") screen: String?,
        @Query("includeKeywords") includeKeywords: List<String>?,
        @Query("excludeKeywords") excludeKeywords: List<String>?,
        @Query("thick") thick: List<Long>?,
        @Query("sheer") sheer: List<Long>?,
        @Query("stretch") stretch: List<Long>?,
        @Query("lining") lining: List<Long>?,
        @Query("materialSeries") materialSeries: List<Long>?,
        @Query("detailSizes") detailSizes: List<String>?,
        @Query("buildingFilters") buildingFilters: String?,
        @Query("sort") sort: String?,
        @Query("sleevesLength") sleevesLength: List<Long>?,
        @Query("categoriesLength") categoriesLength: List<Long>?,
        @Query("patterns") patterns: List<Long>?,
        @Query("buildingId") buildingId: String?,
        @Query("buildingFloorId") buildingFloorId: String?,
        @Query("isOrder") isOrder: Boolean?,
        @Query("startMonth") startMonth: String?,
        @Query("endMonth") endMonth: String?,
        @Query("page") page: Long = 1
    ): ApiResponse2
}
