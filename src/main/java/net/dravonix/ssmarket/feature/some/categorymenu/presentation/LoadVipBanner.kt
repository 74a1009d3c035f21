/*
 * Puts a response body into uiState as the banner only when it has banners; an empty banner list
 * changes nothing.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.DefaultResponse
import kotlinx.coroutines.flow.update

class LoadVipBanner(private val viewModel: SomeCategoryViewModel) {
    suspend operator fun invoke(result: DefaultResponse) {
        if (result.body.banners.isNotEmpty()) {
            // These writes change the passed response in place before its body is published.
            result.status = 0
            result.trackingName = "categoryMenuVipBanner"
            viewModel.uiState.update { it.copy(banner = result.body) }
        }
    }

}
