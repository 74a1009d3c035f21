/*
 * Retrofit endpoints under mbs_goods_up_reservation. They list reservations, page through goods,
 * create reservations, and change reservation times or a chosen set of reservations. Each is a
 * suspend function that returns the parsed body directly, so a non-2xx response surfaces as a
 * thrown HttpException rather than a value. The three calls that return ReservationStatusResponse
 * all take searchText and sortBy, so a change or lookup can answer with a list filtered and sorted
 * as the caller's list was.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ReservationApi {
    @GET("api/v1/mbs_goods_up_reservation/list")
    suspend fun reservationList(
        @Query("searchText") searchText: String,
        @Query("sortBy") sortBy: String
    ): ReservationStatusResponse

    /**
     * page and perPage are both sent as query values, and the caller supplies the page size.
     */
    @GET("api/v1/mbs_goods_up_reservation/goods_list")
    suspend fun goodsList(
        @Query("searchText") searchText: String,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Long,
        @Query("perPage") per_page: Long
    ): ReservationInfo

    @POST("api/v1/mbs_goods_up_reservation")
    suspend fun createReservation(
        @Body wgIdxList: WgIdxList,
    ): ApiResponse2

    /**
     * The body carries the time slots, and searchText and sortBy still go in the query string next
     * to it.
     */
    @PATCH("api/v1/mbs_goods_up_reservation/update_times_multi")
    suspend fun updateTimesMulti(
        @Body goodsTimeSlots: GoodsTimeSlots,
        @Query("searchText") searchText: String,
        @Query("sortBy") sortBy: String
    ): ReservationStatusResponse

    @PUT("api/v1/mbs_goods_up_reservation")
    suspend fun reservationsByIds(
        @Query("id[]") ids: List<Long>,
        @Query("searchText") searchText: String,
        @Query("sortBy") sortBy: String
    ): ReservationStatusResponse
}
