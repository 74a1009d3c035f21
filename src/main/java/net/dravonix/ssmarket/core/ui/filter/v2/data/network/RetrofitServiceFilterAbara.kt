/*
 * Retrofit interface for two GET calls without parameters: one returns the top-wholesale store
 * ranking, the other the first-uploaded goods info.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFirstUploadedGoodsInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList

import retrofit2.http.GET

interface RetrofitServiceFilterAbara {
    /**
     * As suspend functions typed to the body, these calls throw HttpException on a non-2xx reply.
     */
    @GET("api/v1/orders/top_wholesale")
    suspend fun getTopDomeList() : ResultTopDomeList

    @GET("api/v1/goods/first_goods")
    suspend fun getFirstUploadedGoodsInfo() : ResultFirstUploadedGoodsInfo
}
