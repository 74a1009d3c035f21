/*
 * A suspend callback that takes a ZzimGoodsResponse, ignores its content and calls
 * setProcessing(bInc = false) on the held view model.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ZzimGoodsResponse

class SomeGoodsDetailViewModelRequestEnd(private val model : SomeGoodsDetailViewModel) : suspend (ZzimGoodsResponse) -> Unit {


    override suspend fun invoke(item : ZzimGoodsResponse) {
        model.setProcessing(bInc = false)
    }

}
