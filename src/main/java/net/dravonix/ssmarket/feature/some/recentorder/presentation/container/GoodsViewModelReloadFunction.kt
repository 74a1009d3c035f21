/*
 * Makes the MediaBrowserCompatMediaItem member of a goods view model callable as a plain function,
 * bound to the one view model given at construction.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

internal class GoodsViewModelReloadFunction(
    private val receiver: SomeRecentOrderGoodsViewModel,
) : Function0<Unit> by receiver::MediaBrowserCompatMediaItem
