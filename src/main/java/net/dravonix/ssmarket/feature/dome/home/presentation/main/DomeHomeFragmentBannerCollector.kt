/*
 * Passes each emitted banner list on to the fragment's adapter; a null emission is skipped, so the
 * adapter keeps the banners it already has.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import app.network.BannerItem2

internal class DomeHomeFragmentBannerCollector(private val fragment: DomeHomeFragment) : FlowCollector<List<BannerItem2>?> {
    override suspend fun emit(value: List<BannerItem2>?) {
        value?.let { fragment.adapter.setBanners(it) }
    }
}
