/*
 * Keeps one stored response and emits it as a success for every query, ignoring all four indices.
 * setFakeData swaps the response that later collections will see.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import x.ApiResult
import x.MembershipPopupAdResponse

class FakeRetrofitRepositoryMembershipAdImpl : RetrofitRepositoryMembershipAd {

    var result: MembershipPopupAdResponse = MembershipPopupAdResponse()

    fun setFakeData(fakeData: MembershipPopupAdResponse) {
        result = fakeData
        fakeData.read()
    }

    override fun getGoodsListTotalSearch(
        wgIdx: Long,
        wsIdx: Long,
        rsIdx: Long,
        ncdIdx: Long
    ): Flow<ApiResult<out MembershipPopupAdResponse>> = flow {
        // The flow is cold, so it emits whatever result holds when it is collected, not when this
        // method is called.
        emit(ApiResult.Success(result))
    }

}
