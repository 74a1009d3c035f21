/*
 * Turns refreshing off for any response, and accepts null so it can run when no response is
 * present.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ApiResponse2

internal class StopRefreshing(
    private val viewModel: SomeZzimListViewModel
) : suspend (ApiResponse2?) -> Unit {
    override suspend fun invoke(data: ApiResponse2?) {
        viewModel.setRefreshing(false)
    }
}
