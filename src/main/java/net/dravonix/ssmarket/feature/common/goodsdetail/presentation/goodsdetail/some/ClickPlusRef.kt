/*
 * Adapts onClickPlus to a (Long) -> Unit and passes the Long to the view model unchanged.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class ClickPlusRef(
    private val receiver: SomeGoodsDetailViewModel,
) : ((kotlin.Long) -> Unit) {
    override fun invoke(p1: kotlin.Long) {
        receiver.onClickPlus(p1)
    }
}
