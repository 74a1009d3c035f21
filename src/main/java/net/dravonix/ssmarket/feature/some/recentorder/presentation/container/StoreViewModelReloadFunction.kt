/*
 * Makes the MediaBrowserCompatSearchResultReceiver member of a store view model callable as a
 * plain function, bound to the one view model given at construction.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel

internal class StoreViewModelReloadFunction(
    private val receiver: SomeRecentOrderStoreViewModel,
) : Function0<Unit> by receiver::MediaBrowserCompatSearchResultReceiver
