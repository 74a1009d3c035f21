/*
 * Flow collector that hands each non-null banner list to the fragment's adapter through
 * setBanners.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.BannerItem2
import kotlinx.coroutines.flow.FlowCollector

internal class BannerListCollector(
    private val fragment: SomeHomePageTotalFragment
) : FlowCollector<List<BannerItem2>?> {
    override suspend fun emit(value: List<BannerItem2>?) {
        // A null emission is skipped, so the adapter keeps the banners it last received.
        value?.let {
            fragment.adapter.setBanners(it)
        }
    }
}
