/*
 * Declares the cart endpoints as a Retrofit interface whose suspend methods each issue one HTTP
 * call to a path relative to the client's base URL and decode the reply into the named type. Calls
 * fall into two groups, the plain cart under api/v1/carts and the ssd cart under api/v1/ssd_carts,
 * each with list, select, shift, count and option calls. Several pairs share one path and differ
 * only in the body or query they send, so the server tells them apart by content. Each method
 * stands alone, and the interface imposes no order of calls.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
    @GET("api/v1/carts/goods_count")
    suspend fun getGoodsCount(): CartCountState
    @GET("api/v1/carts")
    suspend fun getCartList(): OrderList
    /**
     * Same path as getCartList but adds query filters; Retrofit leaves out a query parameter whose
     * value is null, so passing null for isDirect sends only selected.
     */
    @GET("api/v1/carts")
    suspend fun getCartsFiltered(
        @Query("selected") selected: Boolean,
        @Query("isDirect") isDirect: Boolean?
    ): OrderList2
    @GET("api/v1/carts/last_active_type")
    suspend fun getLastActiveType(): ActiveTypeResponse
    /** The goods recommended with the cart, [page] from 1 (a path chosen from the cart's calls; the sources give none). */
    @GET("api/v1/carts/recommend_goods")
    suspend fun getRecommendGoods(@Query("page") page: Int): RecommendGoodsResponse
    @POST("api/v1/carts")
    suspend fun postCart(@Body body: RequestParams): ApiResponse2
    @POST("api/v1/carts/update_option")
    suspend fun updateOption(@Body body: CartEntry): OrderItemHolder
    @POST("api/v1/carts/update_option_count")
    suspend fun updateOptionCount(@Body body: CountAndId): CountState
    @POST("api/v1/carts/select")
    suspend fun selectCart(@Body body: SelectCartRequest): ValidationResult
    @POST("api/v1/carts/shift")
    suspend fun shiftCart(@Body body: GroupId): ApiResponse2
    @POST("api/v1/carts/re_add")
    suspend fun reAddCart(@Body body: ReAddRequest): ApiResponse2
    /**
     * Sends an HTTP DELETE with no body despite the get prefix, and decodes the reply as
     * CartDeleteRequest.
     */
    @DELETE("api/v1/carts/unavailable_items")
    suspend fun getUnavailableItems(): CartDeleteRequest
    @POST("api/v1/carts/delete_options")
    suspend fun deleteOptions(@Body body: OgiIdRequest): ApiResponse2
    @GET("api/v1/carts/goods/{ogId}")
    suspend fun getGoods(@Path("ogId") ogId: Long): OrderHolder
    @GET("api/v1/carts/goods_options_data")
    suspend fun getGoodsOptionsData(@Query("ogId") ogId: Long): GoodsHolder
    @GET("api/v1/ssd_carts/advance")
    suspend fun advanceSsdCarts(): CartResponse
    @POST("api/v1/ssd_carts")
    suspend fun postSsdCart(@Body body: SsdCartRequest): ApiResponse2
    /**
     * Same POST path as postSsdCart; only the body type differs.
     */
    @POST("api/v1/ssd_carts")
    suspend fun saveSsdCart(@Body body: CartSnapshot): ApiResponse2
    @GET("api/v1/ssd_carts/{ocgId}/options")
    suspend fun getSsdCartOptions(@Path("ocgId") ocgId: Long): GoodsResponse
    @DELETE("api/v1/ssd_carts/destroy_invalid_option")
    suspend fun destroyInvalidOption(): CartDeleteRequest
    @PUT("api/v1/ssd_carts/options")
    suspend fun putSsdOptions(@Body body: SsdCartHolder): OrderItemList
    @HTTP(method = "DELETE", path = "api/v1/ssd_carts/options", hasBody = true)
    suspend fun deleteSsdOptions(@Body body: CartTicket): ApiResponse2
    @PUT("api/v1/ssd_carts/options_count")
    suspend fun updateOptionsCount(@Body body: CountedWrapper): PriceState
    @POST("api/v1/ssd_carts/shift")
    suspend fun shiftSsdCart(@Body body: ChoiceId): ApiResponse2
    @POST("api/v1/ssd_carts/select")
    suspend fun selectSsdCart(@Body body: PriceCheck): ValidationState
    @POST("api/v1/ssd_carts/return_cart")
    suspend fun returnCart(@Body body: CancelRequest): MoveGoodsData
    @POST("api/v1/ssd_carts/create_recent_order")
    suspend fun createRecentOrder(@Body body: CreateRecentOrderRequest): ApiResponse2
    /**
     * Same path as createRecentOrder, sending a different body type.
     */
    @POST("api/v1/ssd_carts/create_recent_order")
    suspend fun submitRecentOrder(@Body body: SubmitRecentOrderRequest): ApiResponse2
    @GET("api/v1/ssd_carts/{osId}/bank")
    suspend fun getDepositPayload(@Path("osId") osId: Long): DepositPayload
}
