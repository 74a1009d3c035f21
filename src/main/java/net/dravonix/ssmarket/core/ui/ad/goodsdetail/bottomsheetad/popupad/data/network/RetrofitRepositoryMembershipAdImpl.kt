/*
 * Implements the popup ad contract by wrapping each request in a cold flow. The flow's body is a
 * closure object that receives this repository, which gives it the service, and the call's query
 * values. Nothing runs until the returned flow is collected.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Flow
import app.network.Inject
import app.network.ResultGetSearch
import app.network.ResultWrapper
import kotlinx.coroutines.flow.flow

class RetrofitRepositoryMembershipAdImpl @Inject constructor(
    internal val service: RetrofitServiceMembershipAd,
): RetrofitRepositoryMembershipAd {

    /**
     * Each collection invokes the same closure object again rather than reusing an earlier result.
     */
    override fun getMembershipPopupAdsZzim(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long
    ): Flow<ResultWrapper<ResultGetSearch>> = flow(
        RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure(
            false,
            null,
            this,
            wgIdx,
            wsIdx,
            ncdIdx
        )
    )

    /**
     * Same shape as the zzim call, with price passed to the closure as an extra value.
     */
    override fun getMembershipPopupAdsCart(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long
    ): Flow<ResultWrapper<ResultGetSearch>> = flow(
        RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure(
            false,
            null,
            this,
            wgIdx,
            wsIdx,
            ncdIdx,
            price
        )
    )
}
