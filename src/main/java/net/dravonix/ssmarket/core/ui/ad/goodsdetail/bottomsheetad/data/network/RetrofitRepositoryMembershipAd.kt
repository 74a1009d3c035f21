/*
 * Contract for fetching membership popup ad goods by four Long indices, delivered as a Flow of
 * ApiResult wrapping the response.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import kotlinx.coroutines.flow.Flow
import x.ApiResult
import x.MembershipPopupAdResponse

interface RetrofitRepositoryMembershipAd {
    fun getGoodsListTotalSearch(
        wgIdx: Long,
        wsIdx: Long,
        rsIdx: Long,
        ncdIdx: Long
    ): Flow<ApiResult<out MembershipPopupAdResponse>>
}
