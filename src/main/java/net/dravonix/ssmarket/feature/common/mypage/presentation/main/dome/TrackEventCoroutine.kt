/*
 * Ends the refresh when an app info response arrives, then runs a view model dispatch with four
 * freshly drawn ids.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import app.network.AppInfoResponse
import app.network.DispatchIds

internal class TrackEventCoroutine(
    private val model: DomeMyPageViewModel,
    private val userId: String,
) : suspend (AppInfoResponse) -> Unit {
    override suspend fun invoke(result: AppInfoResponse) {
        model.isRefreshing = false
        val args = arrayOf<Any?>(model, result.session().id(), userId)
        // The ids are drawn in order, with the fourth drawn inline during the call, but they are
        // passed as second, first, fourth, third.
        val first = DispatchIds.nextId()
        val second = DispatchIds.nextId()
        val third = DispatchIds.nextId()
        // Hands the view model, session id and user id to the view model's dispatcher
        DomeMyPageViewModel.dispatch(1455067449, second, first, args, -1455067448, DispatchIds.nextId(), third)
    }
}
