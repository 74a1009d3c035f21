package app.network

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import x.PayMethodResponse

/**
 * The 신상페이 pay-method routes of the management screen: the member's 신상페이 user id with the
 * registered accounts, and the deletion of one account by that user.
 */
interface SinsangPayMethodApi {
    @GET("api/v1/sinsang_pays/pay_methods")
    suspend fun getPayMethods(): PayMethodResponse

    @DELETE("api/v1/sinsang_pays/pay_methods/{id}")
    suspend fun deletePayMethod(@Path("id") payMethodId: Long, @Query("userId") userId: String): ApiResponse
}
