/*
 * Zero-argument function object that calls the activity's onClickGuide each time it is invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class ClickGuideFunction(
    private val receiver: DomeVideoAdHomeActivity,
) : () -> Unit {
    override fun invoke() {
        receiver.onClickGuide()
    }
}
