package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.UserSession
import kotlinx.coroutines.CoroutineScope

internal class ViewModelCheckCoroutine(
    private val activity: SomeSearchMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without reloading when no member is signed in.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        // The result screen may have changed the ad store's trade status.
        activity.reloadVipAd();
    }
}
