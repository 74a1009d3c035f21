/*
 * Handles a loaded API response in order: clears the refresh flag, publishes the response, then
 * asks the cart and building repositories to reload.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

import app.network.ApiResponse

internal class LoadLanguagesCollector(private val viewModel: SomeLanguageViewModel) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.isRefreshing = false

        viewModel.response.value = response

        viewModel.cartRepository.refreshCategories()

        viewModel.buildingRepository.getBuildings()
    }
}
