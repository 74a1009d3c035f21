package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Flow
import app.network.FlowBuilder
import app.network.Inject
import app.network.ResultGetSearch
import app.network.ResultWrapper

class RetrofitRepositoryMembershipAdImpl @Inject constructor(
    internal val service: RetrofitServiceMembershipAd,
): RetrofitRepositoryMembershipAd {

    override fun getMembershipPopupAdsZzim(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long
    ): Flow<ResultWrapper<ResultGetSearch>> = FlowBuilder.asInterface(
        RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure(
            false,
            null,
            this,
            wgIdx,
            wsIdx,
            ncdIdx
        )
    )

    override fun getMembershipPopupAdsCart(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long
    ): Flow<ResultWrapper<ResultGetSearch>> = FlowBuilder.asInterface(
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
