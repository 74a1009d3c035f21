/*
 * Retrofit interface whose suspend functions each map one HTTP call under api/v1/rmbs to a parsed
 * response type. Retrofit generates the implementation and resolves these relative paths against
 * the instance's base URL. A suspend function that returns a body type, rather than Response,
 * throws HttpException on a non-2xx status.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PATCH
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionRetrofitApi {
    @GET("api/v1/rmbs/subscriptions")
    suspend fun getSubscriptions(): SubscriptionInfoResponse

    @GET("api/v1/rmbs/stores/selective_services/changeability")
    suspend fun getChangeability(): BenefitStatusResult

    @GET("api/v1/rmbs/stores/faq")
    suspend fun getFaq(): FaqItemSource

    /**
     * This call is sent as PATCH with no body and no parameters.
     */
    @PATCH("api/v1/rmbs/stores/selective_services/next_reservation")
    suspend fun getNextReservation(): ApiResponse2

    /** The membership's payment asked again (SomeMbsSubscribeManagementViewModel.onRepayClick): the path is chosen. */
    @POST("api/v1/rmbs/subscriptions/repayment")
    suspend fun requestRepayment(): ApiResponse2

    @POST("api/v1/rmbs/sinsang_plus/read_benefit_notice")
    suspend fun readBenefitNotice(): ApiResponse2

    /**
     * Both values go into the query string; for example, page 2 with perPage 20 gives
     * ?page=2&perPage=20.
     */
    @GET("api/v1/rmbs/stores/payment_infos")
    suspend fun getPaymentHistory(@Query("page") page: Long, @Query("perPage") perPage: Long): PaymentHistory

    @GET("api/v1/rmbs/stores/status")
    suspend fun getStatus(): ActiveStatus

    /**
     * Retrofit puts the id into the path; for example, id 42 gives
     * api/v1/rmbs/subscriptions/42/cancel_unsubscription, sent as DELETE.
     */
    @DELETE("api/v1/rmbs/subscriptions/{id}/cancel_unsubscription")
    suspend fun cancelUnsubscription(@Path("id") id: Long): ApiResponse2

    /**
     * unsubscribe below uses this same path but sends POST instead of GET.
     */
    @GET("api/v1/rmbs/subscriptions/{id}/unsubscribe")
    suspend fun getSubscriptionStatus(@Path("id") id: Long): SubscriptionStatus2

    /**
     * service and target are URL-encoded into the query string of a PUT request that has no body.
     */
    @PUT("api/v1/rmbs/stores/selective_services")
    suspend fun addSelectiveService(@Query("service") service: String, @Query("target") targetUser: String): ApiResponse2

    // This is NOT Delete, but Post
    @POST("api/v1/rmbs/subscriptions/{id}/unsubscribe")
    suspend fun unsubscribe(@Path("id") id: Long): UnsubscribeStatus

    @GET("api/v1/rmbs/sinsang_plus")
    suspend fun getSinsangPlus(): SubscriptionResult

    /**
     * The MemberTarget is serialized by the configured converter and sent as the request body.
     */
    @POST("api/v1/rmbs/sinsang_plus/free_staff")
    suspend fun registerFreeStaff(@Body target: MemberTarget): ApiResponse2

    @GET("api/v1/rmbs/unsubscriptions/surveys/answers")
    suspend fun submitSurveyAnswers(): QuizResult

    /**
     * The id fills the path, and the UnsubscribeReason is sent as the JSON body.
     */
    @POST("api/v1/rmbs/unsubscriptions/{id}/surveys")
    suspend fun submitUnsubscribeReason(@Path("id") id: Long, @Body reason: UnsubscribeReason): ApiResponse2

    @GET("api/v1/rmbs/plans")
    suspend fun getPlans(): ProductList3
}
