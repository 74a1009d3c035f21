/*
 * A no-argument suspend callback that calls setProcessing(bInc = true) on the held view model.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

class SomeGoodsDetailViewModelRequestStart(private val model : SomeGoodsDetailViewModel) : suspend () -> Unit {


    override suspend fun invoke() {
        model.setProcessing(bInc = true)
    }

}
