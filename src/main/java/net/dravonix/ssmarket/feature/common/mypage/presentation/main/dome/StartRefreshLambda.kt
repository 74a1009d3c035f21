/*
 * Sets the view model's refreshing flag to true each time it is invoked.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

internal class StartRefreshLambda(
    private val model: DomeMyPageViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isRefreshing = true
    }
}
