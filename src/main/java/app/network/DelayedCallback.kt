/*
 * Suspends the caller 200 milliseconds, then invokes the supplied callback.
 */
package app.network

import kotlinx.coroutines.delay

internal suspend fun delayedCallback(onDelayed: () -> Unit) {
    delay(200)
    onDelayed()
}
