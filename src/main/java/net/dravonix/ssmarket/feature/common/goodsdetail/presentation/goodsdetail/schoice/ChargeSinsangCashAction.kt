/*
 * Wraps the activity's chargeSinsangCash call as a no-argument function object for later
 * invocation.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class ChargeSinsangCashAction(private val receiver: SChoiceGoodsDetailActivity) : Function0<Unit> {
    override fun invoke() { receiver.chargeSinsangCash() }
}
