/*
 * Returns a copy of the given paging state whose refreshing flag takes the passed value.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.PagingUiModel

internal class LoadingFlagUpdater : suspend (PagingUiModel, Boolean) -> PagingUiModel {

    override suspend fun invoke(state: PagingUiModel, refreshing: Boolean): PagingUiModel =
        state.copy(isRefreshing = refreshing)
}
