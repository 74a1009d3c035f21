/*
 * Wraps the view model's onConnectionSuspended call as a no-argument function, holding the view
 * model reference.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class ConnectionSuspendedAction(private val receiver: SChoiceGoodsDetailViewModel) : Function0<Unit> {
    override fun invoke() { receiver.onConnectionSuspended() }
}
