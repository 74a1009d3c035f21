/*
 * Suspending callback that takes an ApiResponse2 for the category view model; its invoke body runs
 * no statements.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import app.network.ApiResponse2

class InitItemsLoader(
    private val vm: SomeGoodsListCategoryViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
    }
}
