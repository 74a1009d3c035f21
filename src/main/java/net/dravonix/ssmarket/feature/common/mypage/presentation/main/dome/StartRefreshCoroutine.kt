/*
 * Marks the my-page view model as refreshing each time it is invoked, with no other effect.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

internal class StartRefreshCoroutine(
    private val model: DomeMyPageViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isRefreshing = true
    }
}
