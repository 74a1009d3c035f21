package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The premium seller home's settings (the home info call of SubscriptionApi, on its own so the
 * seller home needs nothing else of that API).
 */
interface PremiumHomeInfoApi {
    /** Home info by type ("edit": the seller's own settings). */
    @GET("api/v1/mbs_pr_home_infos")
    suspend fun getPremiumHomeInfo(@Query("type") type: String): PremiumDomeHomeInfo
}
