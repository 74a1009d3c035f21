/*
 * Retrofit interface for the wholesale endpoints that set whether a best good is displayed and
 * that fetch top info.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

/**
 * Both calls suspend, so they run inside a coroutine; the id fills the URL path and the flag is
 * sent as the body.
 */
interface WholesaleApi {

    // ── Best Goods ────────────────────────────────────────────────────────────
    @POST("api/v1/wholesales/{id}/best_good_display")
    suspend fun bestGoodDisplay(
        @Path("id") bestGoodId: Long,
        @Body displayFlag: DisplayFlag
    ): ApiResponse

    // ── Top Info ──────────────────────────────────────────────────────────────
    @GET("api/v1/wholesales/top_info")
    suspend fun topInfo(): PremiumStoreData
}
