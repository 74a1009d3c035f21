/*
 * Refreshes only while the loader is idle, calling reload before fetch. A call made while loading
 * does nothing.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class RefreshFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : () -> Unit {
    override fun invoke() {
        if (!(receiver.loader.isLoading)) {
            receiver.loader.reload()
            receiver.fetch()
        }
    }
}
