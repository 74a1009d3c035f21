/*
 * Clears the view model's refresh flag when an API response arrives and ignores the response
 * itself.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

import app.network.ApiResponse

internal class HideLoading(private val viewModel: SomeLanguageViewModel) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.isRefreshing = false
    }
}
