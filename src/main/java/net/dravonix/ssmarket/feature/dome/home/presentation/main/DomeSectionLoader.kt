package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.update
import app.network.bNx

internal class DomeSectionLoader(
    private val viewModel: DomeHomeViewModel,
) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        // Connection is checked first, before the three section loads run in sequence.
        viewModel.isConnected = viewModel.bannerRepository.checkConnection()

        // Each update replaces the flow value with the loaded section, ignoring the previous one.
        viewModel.connectionFlow.update {
            viewModel.bannerRepository.sections.loadRecent()
        }

        viewModel.customActionFlow.update {
            viewModel.bannerRepository.sections.loadPopular()
        }

        viewModel.mediaItemFlow.update {
            viewModel.bannerRepository.sections.loadNew()
        }
    }
}
