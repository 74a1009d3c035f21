/*
 * Retrofit declaration of the folder product search under the retrieval path. Retrofit drops any
 * query parameter whose value is null, so unset filters never reach the server. A List value is
 * sent as the parameter repeated once per element. ncdIdxs and countryIds are typed as String
 * instead, so ZzimSearchRepository joins them with commas before the call.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * size has no default and must always be supplied; ZzimSearchRepository fixes it at 10. For
 * example, paletteIds = [2, 5] yields paletteIds=2&paletteIds=5, while ncdIdxs arrives already
 * joined as a single ncdIdxs value of 2,5.
 */
interface ZzimSearchApi{

    //search
    @GET("retrieval/v1/zzim/search/products")
    suspend fun searchProducts(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("nextPageToken") nextPageToken: String? = null,
        @Query("query") query: String? = null,
        @Query("zzimFolderId") zzimFolderId: Long,
        @Query("zzimFolderType") zzimFolderType: String? = null,
        @Query("wsIdx") wsIdx: Long? = null,
        @Query("styleIds") styleIds: String? = null,
        @Query("priceLow") priceLow: String? = null,
        @Query("priceHigh") priceHigh: String? = null,
        @Query("isOrder") isOrder: Boolean? = null,
        @Query("partnerProductOnly") partnerProductOnly: Boolean? = null,
        @Query("zzimProductOnly") zzimProductOnly: Boolean? = null,
        @Query("isSchoice") isSchoice: Boolean? = null,
        @Query("isSdelivery") isSdelivery: Boolean? = null,
        @Query("isMbsShootExist") isMbsShootExist: Boolean? = null,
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
        @Query("patterns") patterns: List<Long>? = null,
        @Query("ncdIdxs") ncdIdxs: String? = null,
        @Query("countryIds") countryIds: String? = null
    ) : ResultGetSearch


}
