package net.dravonix.ssmarket.feature.main.some.presentation

import app.network.BannerPlacement
import kotlinx.coroutines.CoroutineScope

internal class InitCoroutine(
    private val viewModel: SomeMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the buyer's (R) banners once per call; the passed scope is not used.
        viewModel.bannerRepository.bannersFor(BannerPlacement.R)
    }
}
