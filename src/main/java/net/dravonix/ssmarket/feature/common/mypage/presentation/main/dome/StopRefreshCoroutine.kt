/*
 * Clears the view model's refreshing flag when an app info response arrives, ignoring the
 * response's content.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import app.network.AppInfoResponse

internal class StopRefreshCoroutine(
    private val model: DomeMyPageViewModel,
) : suspend (AppInfoResponse) -> Unit {
    override suspend fun invoke(result: AppInfoResponse) {
        model.isRefreshing = false
    }
}
