/*
 * Forwards a cancel click's Long argument to the view model's onClickCancel, so it can be passed
 * where a plain function is expected.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class ClickCancelFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : (Long) -> Unit {
    override fun invoke(p1: Long) { receiver.onClickCancel(p1) }
}
