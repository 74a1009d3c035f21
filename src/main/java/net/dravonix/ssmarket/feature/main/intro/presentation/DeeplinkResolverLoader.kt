/*
 * Loads the deeplink type-resolver page into the intro activity's WebView and suspends the caller
 * until the activity resumes the continuation it stores.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import app.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DeeplinkResolverLoader(private val activity: IntroActivity) : suspend (CoroutineScope) -> Unit {

    // Suspends until the activity resumes the continuation it was handed.
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit> {
            // The continuation is handed over before the load starts, so a resume driven by the
            // page always finds it set.
            activity.setDeeplinkContinuation(it)
            activity.webView.loadUrl("${ApiConfig.baseUrl()}/deeplink/type-resolver")
        }
    }
}
