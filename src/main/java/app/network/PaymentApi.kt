package app.network

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The extra-payment (추가결제) endpoint the payment detail screen reads (provided by the module
 * feature.payment.additionalpay.data.network.RetrofitServiceModuleAbara). No caller tells the path;
 * it is chosen from the screen's names.
 */
interface PaymentApi {
    /** The signed-in member's extra payments (the list screen); no caller tells the path, it is the detail's family. */
    @GET("api/v1/additional_pays")
    suspend fun fetchAdditionalPays(): AdditionalPayListResponse

    @GET("api/v1/additional_pays/{osaId}")
    suspend fun fetchAdditionalPayDetail(@Path("osaId") osaId: Long): AdditionalPayDetailResponse
}
