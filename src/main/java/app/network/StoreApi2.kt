/*
 * Declares the Retrofit store endpoints as suspend calls, and payments passes page and perPage as
 * query parameters.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface StoreApi2 {
    @GET("/api/v1/gmbs/stores/my_page")
    suspend fun myPage(): MyPage

    @GET("/api/v1/gmbs/stores/payments")
    suspend fun payments(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): Payments

    @GET("/api/v1/gmbs/stores/faq")
    suspend fun faq(): Faq2
}
