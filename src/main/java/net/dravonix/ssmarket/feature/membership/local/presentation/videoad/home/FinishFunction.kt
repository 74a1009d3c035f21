/*
 * Closes the activity by calling its finish every time this is invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class FinishFunction(
    private val receiver: DomeVideoAdHomeActivity,
) : () -> Unit {
    override fun invoke() { receiver.finish() }
}
