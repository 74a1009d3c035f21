/*
 * Calls MediaBrowserCompatMediaItem on a SomeRecentOrderGoodsViewModel receiver on each
 * invocation; the untyped receiver is cast every time, so a receiver of another type, or null,
 * throws.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

internal class RefreshViewModelReference(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as SomeRecentOrderGoodsViewModel).MediaBrowserCompatMediaItem()
    }
}
