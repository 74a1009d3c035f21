/*
 * Declares four GET endpoints under composer/v1/vip as suspend calls that Retrofit implements. The
 * rank path returns LoadingState2 and the other three return DefaultResponse. A failed request
 * surfaces as a thrown exception, which the repository's rank flow turns into a Failure.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import app.network.LoadingState2
import retrofit2.http.GET

interface RetrofitServiceVipAd {
    @GET("composer/v1/vip/rank")
    suspend fun getRankVipAd() : LoadingState2

    @GET("composer/v1/vip/sinsang")
    suspend fun getSomeHomeVipAd() : DefaultResponse

    @GET("composer/v1/vip/category")
    suspend fun getSomeCategoryMenuVipAd() : DefaultResponse

    @GET("composer/v1/vip/search-home")
    suspend fun getSomeSearchVipAd() : DefaultResponse
}
