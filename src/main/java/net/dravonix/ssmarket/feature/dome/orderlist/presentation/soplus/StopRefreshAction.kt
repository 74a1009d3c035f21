/*
 * Given a response, only turns the view model's refreshing flag off; nothing else changes.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

import app.network.ApiResponse2

class StopRefreshAction(private val viewModel: DomeOrderListSoPlusViewModel) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)
    }
}
