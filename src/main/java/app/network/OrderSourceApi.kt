package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The seller's own goods calls behind OrderSource (ApiClient3), written from OrderSource's members and
 * their callers (DomeHomeViewModel, DomeHomeGoodsManagerViewModel). No file names these paths or
 * query names: all but the product option path (GoodsApi's) are a guess in the tree's style.
 */
interface OrderSourceApi {
    @GET("api/v1/goods/{wgIdx}/option")
    suspend fun getProduct(@Path("wgIdx") wgIdx: Long, @Query("option") option: String?): ProductResponse

    @PUT("api/v1/goods/sale_status")
    suspend fun submitFilter(@Body orderFilter: OrderFilter): ApiResponse2

    @GET("api/v1/goods")
    suspend fun getGoodsList(): GoodsList

    /** The path is the buyer detail's (GoodsApiService); the option query's name is a guess. */
    @GET("api/v1/goods/{wgIdx}/detail")
    suspend fun getGoodsDetail(@Path("wgIdx") wgIdx: Long, @Query("option") option: String?): x.DomeGoodsDetailResponse

    /** The restore request's path is AdvertisementApi's; the delete, pull-to-top and goods-up paths are a guess. */
    @HTTP(method = "DELETE", path = "api/v1/goods", hasBody = true)
    suspend fun deleteGoods(@Body ids: OrderIdList): ApiResponse2

    @PUT("api/v1/goods/{wgIdx}/pull_top")
    suspend fun uploadTop(@Path("wgIdx") wgIdx: Long): ApiResponse2

    @POST("api/v1/goods/{wgIdx}/goods_up")
    suspend fun goodsUp(@Path("wgIdx") wgIdx: Long): ApiResponse2

    @POST("api/v1/goods/{wgIdx}/request_recovery")
    suspend fun requestRecovery(@Path("wgIdx") wgIdx: Long): ApiResponse2

    @PUT("api/v1/goods/{wgIdx}/options")
    suspend fun updateOptions(@Path("wgIdx") wgIdx: Long, @Body options: OptionList): ApiResponse2

    /** Cancels the reservations of the goods sent (the reservation home's delete). */
    @PUT("api/v1/goods/reserved_goods")
    suspend fun updateItems(@Body ids: OrderIdList): ApiResponse2

    @GET("api/v1/orders/count")
    suspend fun fetchOrderCount(): OrderCountResponse

    @GET("api/v1/goods/week_reservation")
    suspend fun getWeekReservation(@Query("date") date: String?, @Query("wgIdx") wgIdx: Long?): WeekReservationData

    /** One page of 36 of the signed-in seller's goods. */
    @GET("api/v1/goods/search")
    suspend fun searchGoods(
        @Query("searchText") keyword: String?,
        @Query("ncdIdxs") categoryIds: List<Long>?,
        @Query("sort") sort: String?,
        @Query("isNew") isNew: Boolean?,
        @Query("isSale") isSale: Boolean?,
        @Query("isSoldOut") isSoldOut: Boolean?,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): GoodsList

    /** Tells the server a goods' video and its cover are up (the upload queue's last step). */
    @POST("api/v1/goods/{wgIdx}/video_upload_complete")
    suspend fun completeVideoUpload(@Path("wgIdx") wgIdx: Long): ApiResponse2

    @PUT("api/v1/goods/{wgIdx}/send")
    suspend fun sendItem(@Path("wgIdx") wgIdx: Long): ApiResponse2

    @GET("api/v1/goods/filter")
    suspend fun filterGoods(
        @Query("searchText") keyword: String?,
        @Query("sort") sort: String?,
        @Query("category") category: String?,
        @Query("wgIdxs") ids: List<Long>?,
        @Query("brand") brand: String?,
        @Query("isNew") isNew: Boolean?,
        @Query("isSale") isSale: Boolean?,
        @Query("isSoldOut") isSoldOut: Boolean?,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): GoodsList
}
