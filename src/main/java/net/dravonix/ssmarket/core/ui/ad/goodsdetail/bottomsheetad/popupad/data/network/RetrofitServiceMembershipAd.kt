/*
 * Endpoint interface with two suspend GET calls that send their arguments as query parameters and
 * return the parsed ResultGetSearch body directly.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.GET
import retrofit2.http.Query
import app.network.ResultGetSearch

interface RetrofitServiceMembershipAd {
    @GET("retrieval/v1/popup/zzim/product")
    suspend fun getMembershipPopupAdsZzim(
        @Query("wgIdx") wgIdx: Long,
        @Query("wsIdx") wsIdx: Long,
        @Query("ncdIdx") ncdIdx: Long,
    ): ResultGetSearch

    /**
     * Adds price as a fourth query parameter; the other three parameters match the zzim call.
     */
    @GET("/retrieval/v1/popup/cart/product")
    suspend fun getMembershipPopupAdsCart(
        @Query("wgIdx") wgIdx: Long,
        @Query("wsIdx") wsIdx: Long,
        @Query("ncdIdx") ncdIdx: Long,
        @Query("price") price: Long
    ): ResultGetSearch
}
