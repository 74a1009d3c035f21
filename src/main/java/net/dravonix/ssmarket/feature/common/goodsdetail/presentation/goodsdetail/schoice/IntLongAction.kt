/*
 * Adapts the view model's asBinder to a two-argument function, passing the Int and Long through
 * unchanged.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class IntLongAction(private val receiver: SChoiceGoodsDetailViewModel) : Function2<Int, Long, Unit> {
    override fun invoke(index: Int, value: Long) { receiver.asBinder(index, value) }
}
