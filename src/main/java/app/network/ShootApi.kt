/*
 * Retrofit endpoints for shoots: a paged list by status, paged shoot histories, paged goods for
 * shooting, and an update of one shoot by id. Every list call takes page and perPage explicitly,
 * so the page size is the caller's choice.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShootApi {
    /**
     * Callers that leave out shootType send DETAIL_CUT, because the Kotlin default is filled in
     * before the Retrofit proxy is called.
     */
    @GET("api/v1/mbs_shoots")
    suspend fun getDetailCutList(
        @Query("status") status: OrderStatus3,
        @Query("shootType") shootType: ShootType = ShootType.DETAIL_CUT,
        @Query("page") page: Long,
        @Query("perPage") per_page: Long
    ): OrderDetail

    @GET("api/v1/mbs_shoot_histories")
    suspend fun getShootHistories(
        @Query("shootType") shootType: ShootType,
        @Query("countType") countType: String,
        @Query("page") page: Long,
        @Query("perPage") per_page: Long
    ): CountChangeResponse

    @GET("api/v1/goods/list_for_mbs_shoot")
    suspend fun getGoodsForShoot(
        @Query("shootType") shootType: ShootType?,
        @Query("searchText") searchText: String,
        @Query("sortBy") sortBy: String,
        @Query("excludeMbsShoots") excludeMbsShoots : Boolean?,
        @Query("page") page: Long,
        @Query("perPage") per_page: Long
    ): GoodsResponse3

    /**
     * The PUT has no body; the shoot is chosen only by the id in the path.
     */
    @PUT("api/v1/mbs_shoots/{id}")
    suspend fun updateShoot(
        @Path("id") id: Long
    ): ApiResponse2
}
