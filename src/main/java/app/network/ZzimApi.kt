/*
 * Declares the Retrofit calls for wishlist folders and the goods in them. Every method is a
 * suspend function, so Retrofit returns the parsed body, or throws when the request fails or the
 * status is not a success. ZzimGoodsRepository builds the request bodies from FolderType names and
 * ids, then wraps these calls in apiFlow.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import x.GoodsResult
import x.ZzimGoodsRequest

interface ZzimApi {

    //wish
    @GET("api/v1/zzim/folders")
    suspend fun getFolders() : ItemList6

    @PUT("api/v1/zzim/folders")
    suspend fun createFolder(@Body request : TypeNamePair) : ZzimFolderListResponse

    /**
     * Retrofit's DELETE annotation forbids a body, so this uses the generic HTTP form with hasBody
     * = true to carry the folder type.
     */
    @HTTP(method = "DELETE", path = "api/v1/zzim/folder_goods/{id}/all", hasBody = true)
    suspend fun deleteAllFolderGoods(@Path("id") id : Long, @Body folder : TypeHolder) : ApiResponse2

    //saved
    @POST("api/v1/zzim/folder_goods/{id}/move")
    suspend fun moveFolderGoods(@Path("id") id: Long, @Body request : FolderMoveRequest) : ApiResponse2

    @PUT("api/v1/zzim/goods/{wgIdx}")
    suspend fun updateGoodsStatus(@Path("wgIdx") wgIdx: Long, @Body folder : FolderOptions) : ZzimGoodsResponse

    @DELETE("api/v1/zzim/goods/{wgIdx}")
    suspend fun deleteGoods(@Path("wgIdx") wgIdx: Long) : ZzimGoodsResponse

    /**
     * This uses the same HTTP form with hasBody = true so the goods ids can travel in a DELETE
     * body.
     */
    @HTTP(method = "DELETE", path = "api/v1/zzim/folder_goods/{id}", hasBody = true)
    suspend fun deleteFolderGoods(@Path("id") id : Long, @Body request : GoodsGroupRequest) : ApiResponse2

    /** The buyer's wishlist goods, filtered as the filter bar's parameters say, one page at a time. */
    @GET("api/v1/zzim/goods")
    suspend fun getZzimGoods(
        @Query("priceHigh") priceHigh: String?,
        @Query("priceLow") priceLow: String?,
        @Query("isSchoice") isSChoice: Boolean?,
        @Query("zzimByMe") zzimByMe: Boolean?,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("buildingFilters") building: String?,
        @Query("countryIds") countryIds: List<Long>,
        @Query("page") page: Long,
    ) : GoodsResult

    /**
     * This delete takes its target from the body rather than the path, so it also needs the HTTP
     * form with hasBody.
     */
    @HTTP(method = "DELETE", path = "api/v1/zzim/goods", hasBody = true)
    suspend fun deleteZzimGoods(@Body request : ZzimGoodsRequest) : ApiResponse2
}
