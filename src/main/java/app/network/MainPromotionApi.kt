/*
 * Retrofit endpoint fetching the main promotion list for one section type, sent as section_type.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface MainPromotionApi {
    @GET("api/v1/schoice_goods/main_promotion_list")
    suspend fun getMainPromotionList(
        @Query("section_type") sectionType: Long,
    ): CommandBatch
}
