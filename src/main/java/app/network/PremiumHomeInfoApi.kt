package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The premium seller home's settings (the home info, preview and save calls of SubscriptionApi, on
 * their own so the seller home and its setting screen need nothing else of that API).
 */
interface PremiumHomeInfoApi {
    /** Home info by type ("edit": the seller's own settings). */
    @GET("api/v1/mbs_pr_home_infos")
    suspend fun getPremiumHomeInfo(@Query("type") type: String): PremiumDomeHomeInfo

    /** The setting options of a home setting type (DomeHomeSettingType). Guess: the path. */
    @GET("api/v1/default_settings")
    suspend fun getPremiumHomeSetting(@Query("type") type: String): DefaultSettingData

    /** Home info preview (as SubscriptionApi.getPreview). */
    @GET("api/v1/mbs_pr_home_infos/preview")
    suspend fun getPreview(): StoreInfo

    /** Save home info (as SubscriptionApi.postHomeInfo; PUT, a guess). */
    @PUT("api/v1/mbs_pr_home_infos")
    suspend fun postHomeInfo(@Body body: ApiRequest4): ApiResponse2
}
