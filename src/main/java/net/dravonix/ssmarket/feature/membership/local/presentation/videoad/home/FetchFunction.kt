/*
 * Calls the view model's fetch every time this function is invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class FetchFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : () -> Unit {
    override fun invoke() { receiver.fetch() }
}
