/*
 * Copies a premium dome home info result into the held store info object and hands that object to
 * the view model's onSuccess. Success fills in the info and goods list, failure copies the error's
 * meta, and loading does nothing. Both outcomes go through onSuccess, wrapped as Success or
 * Failure.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.ApiResponse
import app.network.PremiumDomeHomeInfoWithGoods
import app.network.ResultWrapper
import app.network.WholesaleStoreInfo

// 홈 정보 결과를 매장 정보에 채워 뷰모델에 전달한다.
internal class StateMapper(
    private val homeData: WholesaleStoreInfo,
    private val model: SomeStoreHomeViewModel
) : suspend (ResultWrapper<PremiumDomeHomeInfoWithGoods>) -> Unit {

    override suspend fun invoke(it: ResultWrapper<PremiumDomeHomeInfoWithGoods>) {
        when (it) {
            is ResultWrapper.Loading -> {
            }
            is ResultWrapper.Success -> {
                val resultPremiumDomeHomeInfoWithGoods = it.data
                val info = resultPremiumDomeHomeInfoWithGoods.info
                homeData.resultPremiumDomeHomeInfo = info
                homeData.resultPremiumDomeHomeGoods = resultPremiumDomeHomeInfoWithGoods.goodsList

                model.onSuccess(ResultWrapper.Success(homeData))
            }
            is ResultWrapper.Failure -> {
                // The error must be an ApiResponse, since any other type throws ClassCastException
                // here.
                val e = it.error as ApiResponse

                homeData.meta = e.meta

                val what = ResultWrapper.Failure(homeData)
                model.onSuccess(what)
            }
        }
    }
}
