/*
 * Sets the trend-list loading flag, which both search-result closures clear on completion.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

internal class SomeTrendViewModelDClosure3(
    private val model: SomeTrendViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isTrendListLoading = true
    }
}
