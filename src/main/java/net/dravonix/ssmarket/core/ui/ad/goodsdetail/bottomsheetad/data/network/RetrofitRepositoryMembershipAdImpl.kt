/*
 * Receives the Retrofit service by injection. Its query returns a cold flow whose body is a
 * closure object built from false, this repository and the four indices.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import x.ApiResult
import x.MembershipPopupAdResponse

class RetrofitRepositoryMembershipAdImpl @Inject constructor(
    val service: RetrofitServiceMembershipAd
) : RetrofitRepositoryMembershipAd {

    /**
     * Nothing runs at call time; the closure's work runs again on every collection of the returned
     * flow.
     */
    override fun getGoodsListTotalSearch(
        wgIdx: Long,
        wsIdx: Long,
        rsIdx: Long,
        ncdIdx: Long
    ): Flow<ApiResult<out MembershipPopupAdResponse>> = flow(
        RetrofitRepositoryMembershipAdImplGetGoodsListTotalSearchInlinedCallApiDefaultClosure(
            false,
            this,
            wgIdx,
            wsIdx,
            rsIdx,
            ncdIdx
        )
    )
}
