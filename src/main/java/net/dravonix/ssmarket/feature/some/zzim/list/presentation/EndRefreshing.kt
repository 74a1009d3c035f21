/*
 * Turns the view model's refreshing flag off when a response arrives, without reading the
 * response.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ApiResponse2

internal class EndRefreshing(
    private val viewModel: SomeZzimListViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(data: ApiResponse2) {
        viewModel.setRefreshing(false)
    }
}
