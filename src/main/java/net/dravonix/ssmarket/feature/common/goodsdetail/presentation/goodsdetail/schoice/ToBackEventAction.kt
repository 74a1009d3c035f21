/*
 * Wraps the view model's toBackEvent call as a no-argument function object.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class ToBackEventAction(private val receiver: SChoiceGoodsDetailViewModel) : Function0<Unit> {
    override fun invoke() { receiver.toBackEvent() }
}
