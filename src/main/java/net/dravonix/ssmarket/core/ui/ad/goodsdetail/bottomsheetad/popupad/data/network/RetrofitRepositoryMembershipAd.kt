/*
 * Contract for fetching membership popup ads as flows of ResultWrapper; one call is keyed by three
 * index values, and the other also takes a price.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Flow
import app.network.ResultGetSearch
import app.network.ResultWrapper

interface RetrofitRepositoryMembershipAd {
    fun getMembershipPopupAdsZzim(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
    ): Flow<ResultWrapper<ResultGetSearch>>
    fun getMembershipPopupAdsCart(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long
    ): Flow<ResultWrapper<ResultGetSearch>>
}
