package app.network

import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The manual (bank transfer) charge routes. The sources name no path for them; these follow the
 * other sinsang_cashes routes and are served by the local stand-in.
 */
interface ManualChargeApi {
    @GET("api/v1/sinsang_cashes/manual_charges")
    suspend fun getRequestItems(): RequestItems

    @FormUrlEncoded
    @POST("api/v1/sinsang_cashes/manual_charges")
    suspend fun requestPayment(
        @Field("depositSenderName") depositSenderName: String,
        @Field("reqAmount") reqAmount: Long,
    ): ApiResponse2
}

/** [PaymentApi2] for the manual charge screen; the refund calls go to [other] as they are. */
class ManualChargeSource(
    private val api: ManualChargeApi,
    other: PaymentApi2,
) : PaymentApi2 by other {
    override fun getRequestItems(): Flow<ResultWrapper<out RequestItems>> = networkRequest(false) { api.getRequestItems() }

    override fun requestPayment(str: String, j: Long): Flow<ResultWrapper<out ApiResponse2>> =
        networkRequest(true) { api.requestPayment(str, j) }
}
