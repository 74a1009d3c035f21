package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The membership calls; the plan change, home info save and alarm read are taken as PUT (a guess). */
interface SubscriptionApi {

    /** Plan info */
    @GET("api/v1/mbs_plans/info_v3")
    suspend fun getPlanInfo(): Settings6

    /** Change plan */
    @PUT("api/v1/mbs_plans/change")
    suspend fun changePlan(@Body body: RequestConfig2): ApiResponse2

    /** Home info */
    @GET("api/v1/mbs_pr_home_infos")
    suspend fun getHomeInfo(@Query("wsIdx") wsIdx: Long): PremiumDomeHomeInfo

    /** Home info by type */
    @GET("api/v1/mbs_pr_home_infos")
    suspend fun getPremiumHomeInfo(@Query("type") type: String): PremiumDomeHomeInfo

    /** Home info preview */
    @GET("api/v1/mbs_pr_home_infos/preview")
    suspend fun getPreview(): StoreInfo

    /**  Save home info */
    @PUT("api/v1/mbs_pr_home_infos")
    suspend fun postHomeInfo(@Body body: ApiRequest4): ApiResponse2

    /** My page */
    @GET("api/v1/mbs_stores/my_page_v3")
    suspend fun getMyPage(): MembershipResponse

    /** Payment method */
    @GET("/api/v1/mbs_stores/pay_method")
    suspend fun getPayMethod(): PayInfoResponse

    /** Payment history */
    @GET("api/v1/mbs_stores/payment_infos")
    suspend fun getPaymentHistory(
        @Query("paymentStatus") paymentStatus: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): PointHistory

    /** FAQ */
    @GET("/api/v1/mbs_plans/faq_v2")
    suspend fun getFaq(): FaqResponse

    /** Survey answer list */
    @GET("api/v1/mbs_unsubscription_surveys/answer_list")
    suspend fun getSurveyAnswers(): SurveyResult

    /**  Survey submission */
    @POST("api/v1/mbs_unsubscription_surveys")
    suspend fun submitSurvey(@Body body: UnsubscribeReason): ApiResponse2

    /** Subscription cancellation info */
    @GET("api/v1/mbs_subscriptions/unsubscribe")
    suspend fun unsubscribe(): SubscriptionInfo

    /**  Subscription cancellation reservation (the cancellation's second step sends no body) */
    @POST("api/v1/mbs_subscriptions/book_unsubscribe")
    suspend fun bookUnsubscribe(): ApiResponse2

    /** Subscription cancellation */
    @POST("api/v1/mbs_subscriptions/unsubscribe")
    suspend fun deleteUnsubscribe(): ApiResponse2

    /** Withdraws a booked cancellation (my membership's "keep the benefits"); the path is a guess. */
    @POST("api/v1/mbs_subscriptions/cancel_book_unsubscribe")
    suspend fun cancelBookUnsubscribe(): ApiResponse2

    /**  Mark alert as read
     * @param id
     */
    @PUT("api/v1/mbs_alarms/{id}/read")
    suspend fun markAlarmRead(@Path("id") id: Long): ApiResponse2
}
