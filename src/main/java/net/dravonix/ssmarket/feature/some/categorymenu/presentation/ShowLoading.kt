/*
 * Sets the view model's loading flag and refreshing state; HideLoading clears both.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

class ShowLoading(private val viewModel: SomeCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.loading = true
        viewModel.setRefreshing(true)
    }

}
