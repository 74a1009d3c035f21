/*
 * Fetches banner items from the banner repository's remote source and stores them in the view
 * model's bannerItems flow.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RefreshTags(
    private val model: SomeHomePageDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._bannerItems.update {
            model.bannerRepository.remoteSource.loadBanners()
        }
    }
}
