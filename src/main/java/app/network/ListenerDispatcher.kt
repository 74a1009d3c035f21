package app.network

import javax.inject.Inject

/** The app's network canceller manager: holds each module's canceller and cancels them all at once. */
class ListenerDispatcher @Inject constructor(private val cancellers: Set<@JvmSuppressWildcards RequestCanceller>) {
    fun cancelAll() {
        cancellers.forEach { it.cancel() }
    }
}
