/*
 * Retrofit endpoints used by OrderRepository2: a POST that creates an order report and a GET that
 * queries an id number.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportService {
    @POST("api/v1/order_reports")
    suspend fun createReport(@Body request: OrderReportHolder): OrderDetailRequest

    /**
     * phone and userid are marked encoded, so Retrofit sends them without percent-encoding them.
     */
    @GET("api/v1/users/idnumber")
    suspend fun fetchIdNumber(@Query("phone", encoded = true) token: String, @Query("byWhat") bearer: String, @Query("memberPart") number: String, @Query("userid", encoded = true) userId: String): ApiResponse2
}
