/*
 * Adapts the view model's asInterface to a one-argument function, passing the Long through
 * unchanged.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class LongAction(private val receiver: SChoiceGoodsDetailViewModel) : Function1<Long, Unit> {
    override fun invoke(value: Long) { receiver.asInterface(value) }
}
