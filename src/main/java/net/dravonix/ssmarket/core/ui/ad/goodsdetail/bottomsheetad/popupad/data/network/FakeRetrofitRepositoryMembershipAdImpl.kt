/*
 * Replaces the network-backed ad repository: both ad calls ignore their arguments and return a
 * flow that emits a single Success wrapping whatever result holds.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Flow
import app.network.ResultGetSearch
import app.network.ResultWrapper
import kotlinx.coroutines.flow.flow

class FakeRetrofitRepositoryMembershipAdImpl: RetrofitRepositoryMembershipAd {
    /**
     * Starts as an empty ResultGetSearch, so collecting before setFakeData emits that default.
     */
    var result = ResultGetSearch()
    fun setFakeData(fakeData: ResultGetSearch) {
        result = fakeData
        fakeData.read()
    }

    override fun getMembershipPopupAdsZzim(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long
    ): Flow<ResultWrapper<ResultGetSearch>> {
        // The flow is cold and reads result only when collected, so a later setFakeData also
        // changes what an already returned flow emits.
        return flow {
            emit(
                ResultWrapper.Success(result)
            )
        }
    }

    override fun getMembershipPopupAdsCart(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long
    ): Flow<ResultWrapper<ResultGetSearch>> {
        return flow {
            emit(
                ResultWrapper.Success(result)
            )
        }
    }
}
