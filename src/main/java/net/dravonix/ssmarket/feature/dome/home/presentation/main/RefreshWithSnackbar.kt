package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.ImageUrlResolver
import app.network.PremiumDomeHomeInfo
import app.network.ResourceIds
import app.network.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class RefreshWithSnackbar(
    private val viewModel: DomeHomeViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the suspending resolve so the UI shows progress while it runs.
        viewModel.isRefreshing = true

        val resolved = viewModel.imageUrlResolver.resolve(text, true)
        viewModel.isRefreshing = false
        // A null result means nothing resolved, so no snackbar is shown.
        if (resolved != null) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_2243)
        }
    }
}

/**
 * The premium home settings read again once [key] is chosen (no version holds the resolver's
 * call): the settings, or null when the call fails.
 */
private suspend fun ImageUrlResolver.resolve(key: String, fromServer: Boolean): PremiumDomeHomeInfo? =
    (imageUrls().first { it !is ResultWrapper.Loading } as? ResultWrapper.Success)?.data
