/*
 * Forwards each invocation to the view model's onConnectionSuspended, exposed as a no-argument
 * Kotlin function object.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class ConnectionSuspendedReadAction(private val receiver: SChoiceGoodsDetailViewModel) : Function0<Unit> {
    override fun invoke() { receiver.onConnectionSuspended() }
}
