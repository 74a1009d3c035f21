/*
 * Forwards an info click's String argument unchanged to the view model's onClickInfo.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class ClickInfoFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) { receiver.onClickInfo(p1) }
}
