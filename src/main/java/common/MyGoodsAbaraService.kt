package common

import app.network.ApiResponse2
import app.network.FolderName
import app.network.FolderReorderRequest
import app.network.MyGoodsFolderGoods
import app.network.RecordEnvelope
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import x.FolderHeader
import x.GoodsSelection
import x.SortRequest

/**
 * The buyer's my-goods folder calls (x.GoodsRepository's), under the service name the my-goods
 * Retrofit module provides (RetrofitServiceMyGoodsAbaraModule). The tree holds none of these routes:
 * each path below is a guess (api/v1/mygoods/folders...), as are the query and body field names.
 */
interface MyGoodsAbaraService {

    /** GET api/v1/mygoods/folders (guessed): the folder list; [select] is the flag the callers pass. */
    @GET("api/v1/mygoods/folders")
    suspend fun getFolders(@Query("select") select: Boolean): FolderHeader

    /** POST api/v1/mygoods/folders (guessed): a new folder; the answer's content holds its id. */
    @POST("api/v1/mygoods/folders")
    suspend fun createFolder(@Body request: FolderName): RecordEnvelope

    /** PATCH api/v1/mygoods/folders/{id} (guessed): a folder's new name. */
    @PATCH("api/v1/mygoods/folders/{id}")
    suspend fun modifyFolder(@Path("id") id: Long, @Body request: FolderName): ApiResponse2

    /** DELETE api/v1/mygoods/folders/{id} (guessed). */
    @DELETE("api/v1/mygoods/folders/{id}")
    suspend fun deleteFolder(@Path("id") id: Long): ApiResponse2

    /** DELETE api/v1/mygoods/folders with the ids in the body (guessed). */
    @HTTP(method = "DELETE", path = "api/v1/mygoods/folders", hasBody = true)
    suspend fun deleteFolders(@Body request: FolderReorderRequest): ApiResponse2

    /** PUT api/v1/mygoods/folders/reorder (guessed): the folder ids in their new order. */
    @PUT("api/v1/mygoods/folders/reorder")
    suspend fun updateFolderOrder(@Body request: FolderReorderRequest): ApiResponse2

    /**
     * GET api/v1/mygoods/goods (guessed): a page of the my-goods list, after the goods [lastId] names,
     * filtered as the filter bar's parameters say; the query names are guesses as well.
     */
    @GET("api/v1/mygoods/goods")
    suspend fun getMyGoods(
        @Query("page") page: Int,
        @Query("query") query: String?,
        @Query("lastId") lastId: Long?,
        @Query("isSchoice") isSChoice: Boolean?,
        @Query("isSdelivery") isSDelivery: Boolean?,
        @Query("hasOrdered") hasOrdered: Boolean?,
        @Query("ncdIdxs") ncdIdxs: List<Long>,
        @Query("buildingFilters") building: String?,
        @Query("colors") colors: List<Long>,
        @Query("priceLow") priceLow: String?,
        @Query("priceHigh") priceHigh: String?,
        @Query("countryIds") countryIds: List<Long>,
        @Query("startYearMonth") rangeYearMonthStart: String?,
        @Query("endYearMonth") rangeYearMonthEnd: String?,
    ): SortRequest

    /** POST api/v1/mygoods/goods/select (guessed): the checked goods' options put in the cart. */
    @POST("api/v1/mygoods/goods/select")
    suspend fun selectGoods(@Body request: GoodsSelection): ApiResponse2

    /** POST api/v1/mygoods/goods/deselect (guessed): the checked goods' options taken out again. */
    @POST("api/v1/mygoods/goods/deselect")
    suspend fun deselectGoods(@Body request: GoodsSelection): ApiResponse2

    /** POST api/v1/mygoods/goods (guessed): one goods (its wgIdx) into a folder of my goods. */
    @POST("api/v1/mygoods/goods")
    suspend fun addGoods(@Body request: MyGoodsFolderGoods): ApiResponse2

    /** POST api/v1/mygoods/goods/copy (guessed): copies of the my goods of the ids into a folder. */
    @POST("api/v1/mygoods/goods/copy")
    suspend fun copyGoods(@Body request: MyGoodsFolderGoods): ApiResponse2

    /** PATCH api/v1/mygoods/goods/move (guessed): the my goods of the ids into a folder. */
    @PATCH("api/v1/mygoods/goods/move")
    suspend fun moveGoods(@Body request: MyGoodsFolderGoods): ApiResponse2

    /** DELETE api/v1/mygoods/goods (guessed): the goods of the ids removed from my goods. */
    @DELETE("api/v1/mygoods/goods")
    suspend fun deleteGoods(@Query("ids") ids: List<Long>): ApiResponse2
}
